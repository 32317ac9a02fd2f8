/*
 * Shows the company's stores as a two-level tree. onCreate posts to the company merchant endpoint
 * with responseHandler as receiver, and fillBranchesFrom and bindTree are the static entry points
 * that turn a MerchantBranchResp into Element lists and attach them to tree_list_view. Each
 * top-level branch becomes a root element, and each entry in its infoList becomes a child whose
 * parent is that root. A result code of 21 from a launched screen clears the collected lists and
 * requests the data again.
 */
package dy.dz;

import dy.job.R;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.adapter.TreeViewAdapter;
import dy.adapter.TreeViewItemClickListener;
import dy.bean.branch.MerchantBranchDetail;
import dy.bean.branch.MerchantBranchInfo;
import dy.bean.branch.MerchantBranchItem;
import dy.bean.branch.MerchantBranchResp;
import dy.controller.CommonController;
import dy.job.BaseActivity;
import dy.util.Element;

import java.util.ArrayList;
import java.util.List;

import unnamed.MerchantSubbranchListHandler;
import unnamed.MerchantSubbranchListBackListener;
import unnamed.MerchantSubbranchListAddClickListener;
import unnamed.MerchantSubbranchListAddButtonListener;
import unnamed.MerchantSubbranchListAddFabListener;

/**
 * 商家分店
 */
public class MerchantSubbranchListActivity extends BaseActivity {

	private ImageView ivBack;

	private TextView tvTitle;

	private TextView tvAdd;

	private RelativeLayout layoutEmpty;

	private RelativeLayout layoutContent;

	private TextView tvEmpty;

	private BootstrapButton btnAddBranch;

	// 表示一群树状节点
	private ArrayList<Element> rootElements;

	// 表示全部树节点
	private ArrayList<Element> allElements;

	private LayoutInflater inflater;

	// 门店信息
	private List<MerchantBranchInfo> branchInfos = new ArrayList<MerchantBranchInfo>();

	// 城市名称
	private List<String> cityNames = new ArrayList<String>();

	// 分店列表
	private List<MerchantBranchItem> branchItems = new ArrayList<MerchantBranchItem>();

	// 分店信息
	private List<MerchantBranchDetail> branchDetails = new ArrayList<MerchantBranchDetail>();

	// 树形listView
	private ListView listView;

	private View emptyView;

	private Handler responseHandler = new MerchantSubbranchListHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// listView is looked up here rather than in init and stays null until this line runs;
		// buildTree sets its adapter.
		listView = (ListView) findViewById(R.id.tree_list_view);
		CommonController.getInstance().post(
				"https://api.shop.example/company/getCompanyMerchant", map,
				this, responseHandler, MerchantBranchResp.class);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Code 21 refreshes the tree whatever the requestCode. The four lists are cleared first
		// because fillBranches only appends to them.
		if (resultCode == 21) {
			branchInfos.clear();
			cityNames.clear();
			branchItems.clear();
			branchDetails.clear();
			CommonController.getInstance().post(
					"https://api.shop.example/company/getCompanyMerchant",
					map, this, responseHandler, MerchantBranchResp.class);
		}
	}

	public static void fillBranchesFrom(MerchantSubbranchListActivity activity,
			MerchantBranchResp resp) {
		activity.fillBranches(resp);
	}

	// 填充门店
	private void fillBranches(MerchantBranchResp resp) {
		// The element lists are rebuilt on each call, while the branch lists keep whatever they
		// already hold.
		rootElements = new ArrayList<Element>();
		allElements = new ArrayList<Element>();
		// Each branch and its info are copied side by side, so index i of branchInfos is the info
		// of index i in branchItems.
		for (int i = 0; i < resp.list.listMain.size(); i++) {
			branchItems.add(resp.list.listMain.get(i));
			branchInfos.add(resp.list.listMain.get(i).info);
		}
		// Child numbering starts after the root numbers 0 to n-1, where n is the number of
		// branches.
		int itemIndex = branchItems.size();
		Element element = null, node;
		for (int i = 0; i < branchItems.size(); i++) {
			element = new Element(branchInfos.get(i), 0, i, -1, true, true,
					true);
			rootElements.add(element);
			allElements.add(element);
			// For two branches with three and two children, itemIndex starts at 2. The first
			// branch's children get 2, 3 and 4 as third argument and itemIndex reaches 5; the
			// second branch's children get 5+1 and 6+1, which is 6 and 7.
			for (int k = 0; k < branchItems.get(i).infoList.size(); k++) {
				// Each child's fourth argument is its root's getId(), the value buildTree later
				// compares with getParendId().
				node = new Element(branchItems.get(i).infoList.get(k), 1,
						itemIndex + i, element.getId(), false, false, false);
				allElements.add(node);
				branchDetails.add(branchItems.get(i).infoList.get(k));
				// cityNames gets the parent branch's city once per child, which keeps it
				// index-aligned with branchDetails.
				cityNames.add(branchItems.get(i).info.cityName);
				itemIndex++;
			}
		}
	}

	// 绑定树形controller
	public static void bindTree(MerchantSubbranchListActivity activity) {
		activity.buildTree();
	}

	// 绑定树形controller
	private void buildTree() {
		inflater = getLayoutInflater();
		TreeViewAdapter adapter = new TreeViewAdapter(this, rootElements, allElements, inflater);
		TreeViewItemClickListener treeItemListener = new TreeViewItemClickListener(
				adapter, this);
		listView.setAdapter(adapter);
		// rootElements grows while it is walked: each expanded root has its children inserted
		// right after it, starting at i+1. The children are set collapsed first, so when the loop
		// reaches them it inserts nothing more. Example: a root at 0 with three children puts them
		// at 1 to 3, and the next root moves from 1 to 4.
		for (int i = 0; i < rootElements.size(); i++) {
			if (rootElements.get(i).isExpanded()) {
				rootElements.get(i).setExpanded(true);
				int item = 1;
				for (Element element : allElements) {
					if (element.getParendId() == rootElements.get(i).getId()) {
						element.setExpanded(false);
						rootElements.add(i + item, element);
						item++;
					}
				}
			}
			// The adapter is told to refresh once per element visited, inserted children included.
			adapter.notifyDataSetChanged();
		}
		listView.setOnItemClickListener(treeItemListener);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void init() {
		ivBack = (ImageView) findViewById(R.id.iv_back);
		ivBack.setVisibility(View.VISIBLE);
		tvTitle = (TextView) findViewById(R.id.tv_title);
		tvAdd = (TextView) findViewById(R.id.tv_add);
		emptyView = findViewById(R.id.iphone_tree_view_emptyview);
		// The header add text is hidden; adding is offered through btnAddBranch and the floating
		// action button instead.
		tvAdd.setVisibility(View.GONE);
		tvTitle.setText("门店");
		tvAdd.setText("添加");
		ivBack.setOnClickListener(new MerchantSubbranchListBackListener(this));
		layoutContent = (RelativeLayout) findViewById(R.id.layout_content);
		layoutEmpty = (RelativeLayout) findViewById(R.id.layout_empty);
		tvEmpty = (TextView) findViewById(R.id.tv_empty);
		btnAddBranch = (BootstrapButton) findViewById(R.id.btn_add_branch);
		tvEmpty.setText("暂时没有门店");
		btnAddBranch.setText("添加门店");
		btnAddBranch
				.setOnClickListener(new MerchantSubbranchListAddClickListener(
						this));
		tvAdd.setOnClickListener(new MerchantSubbranchListAddButtonListener(
				this));
		findViewById(R.id.tv_floating_action_button)
				.setOnClickListener(
						new MerchantSubbranchListAddFabListener(this));
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_sub_branch_list);
	}

	public static ListView getListView(MerchantSubbranchListActivity activity) {
		return activity.listView;
	}

	public static RelativeLayout getLayoutContent(
			MerchantSubbranchListActivity activity) {
		return activity.layoutContent;
	}

	public static View getEmptyView(MerchantSubbranchListActivity activity) {
		return activity.emptyView;
	}

	public static RelativeLayout getLayoutEmpty(
			MerchantSubbranchListActivity activity) {
		return activity.layoutEmpty;
	}

}
