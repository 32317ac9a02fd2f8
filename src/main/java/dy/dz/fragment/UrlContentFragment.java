/*
 * Shows one help page. onCreateView sets the header title from the arguments, adds the item id to
 * the request map and posts the help request; UrlContentHandler takes the reply. The web view sits
 * in a static field where code outside this instance can reach it.
 */
package dy.dz.fragment;

import dy.job.R;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.WebHelpResp;
import dy.controller.CommonController;
import dy.util.XiaoMeiApi;

import unnamed.UrlContentBackClickListener;
import unnamed.UrlContentHandler;

/**
 * A help page of the merchant side: the arguments name the help item ("id") and its title
 * ("title"); its html comes from company/getHelpCategory. The back button pops this fragment.
 */
public class UrlContentFragment extends SuperFragment {

	/**
	 * Static, so it always refers to the web view of the most recently created page; each
	 * onCreateView overwrites it.
	 */
	public static WebView webView;

	private Handler contentHandler = new UrlContentHandler(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_url_content, container, false);
		Bundle args = getArguments();
		TextView titleView = (TextView) view.findViewById(R.id.tv_common_header_title);
		ImageView backView = (ImageView) view.findViewById(R.id.iv_common_header_left);
		backView.setVisibility(View.VISIBLE);
		backView.setOnClickListener(new UrlContentBackClickListener(this));
		webView = (WebView) view.findViewById(R.id.webView);
		// Without arguments the title stays as laid out and no id is added, but the request is
		// still posted.
		if (args != null) {
			titleView.setText(args.getString("title"));
			map.put("id", args.getString("id"));
		}
		CommonController.getInstance().post(XiaoMeiApi.GETHELPCATEGORY, map, context, contentHandler,
				WebHelpResp.class);
		return view;
	}
}
