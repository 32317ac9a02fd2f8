/*
 * Shows the user's recruitment home screen: a header, the user's name and logo, and a set of
 * entries that each open through their own click listener. When the user is logged in,
 * onActivityCreated renders from the user index cached in mCache, and requests getUserIndexV2 only
 * when nothing is cached. Later resumes request the index again. Responses go to userIndexHandler,
 * and the static accessors at the end give the handlers access to userIndex and updateUserInfo.
 * When the user is logged out, a login prompt replaces the info area, and a uid is requested if
 * none is stored.
 */
package dy.fragment;

import dy.job.R;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dy.bean.BaseBean;
import dy.bean.UserHomeItem;
import dy.bean.UserIndexResp;
import dy.controller.CommonController;
import dy.util.Common;
import dy.util.CurrentBottomState_DY;
import dy.util.ScreenInfo;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;
import java.util.List;

import unnamed.UserIndexHandler;
import unnamed.RecentlyViewClickListener;
import unnamed.InviteClickListener2;
import unnamed.TaskClickListener;
import unnamed.SettingClickListener2;
import unnamed.LoginCheckHandler;
import unnamed.SettingOpenClickListener;
import unnamed.AccountClickListener2;
import unnamed.LoginClickListener3;
import unnamed.InterviewClickListener2;
import unnamed.WalletClickListener;
import unnamed.ResumeClickListener;
import unnamed.CollectClickListener;

public class MyFragment extends SuperFragment {
	private TextView titleView;
	private TextView settingText;
	private ImageView settingIcon;
	private ImageView avatarView;
	private ImageView userLogoView;

	private TextView nameText;

	/**
	 * Computed in onCreate as half the screen width minus 65dp, halved again. On a 1080-pixel-wide
	 * screen where dip2px returns 195, that is (540 - 195) / 2 = 172.
	 */
	private int avatarSizePx;

	// The user index is only re-requested on resumes after the first one
	private boolean firstResume = true;

	private DisplayImageOptions displayOptions;

	/**
	 * Null until it is read from mCache or stored through setUserIndex. updateUserInfo reads it
	 * without a check, so it must be set before that method runs.
	 */
	private UserIndexResp userIndex;

	public List<UserHomeItem> list;

	private RelativeLayout infoLayout;

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Writes a fixed key and value into the saved state before the framework saves it, so the
		// bundle always holds at least this entry.
		setUserVisibleHint(true);
		outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		CurrentBottomState_DY.changeBottomButtonsState_DY(activity, 5);

		// Loading, empty URI and failure all show the same default photo, and loaded images are
		// cached both in memory and on disk.
		displayOptions =
				new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.photo_default).showImageForEmptyUri(R.drawable.photo_default)
						.showImageOnFail(R.drawable.photo_default).cacheInMemory(true).cacheOnDisc(true).build();
		// activity and context are only set in SuperFragment.onCreate, which is why super.onCreate
		// runs first.
		avatarSizePx = (int) (ScreenInfo.getScreenInfo(activity).widthPixels * 1.0 / 2.0);
		avatarSizePx = (int) ((avatarSizePx - (Common.dip2px(context, 65))) * 1.0 / 2.0);

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Makes the activity's shared bottom bar visible each time this fragment's activity is
		// created.
		activity.findViewById(R.id.super_bottom).setVisibility(View.VISIBLE);
		if (SharedPreferenceUtil.isLogin(context)) {
			// A cached index lets the profile render at once without the network; only a cache
			// miss triggers the request here.
			userIndex = (UserIndexResp) mCache.getAsObject("userIndexResp");
			if (userIndex != null) {
				updateUserInfo();
			} else {
				// map is the per-fragment map from SuperFragment, so this entry stays in it for
				// every later request that uses the same map.
				map.put("version", "Android");
				CommonController.getInstance().postNoProgressDialog("http://api.recruit.example/User/getUserIndexV2", map, context, userIndexHandler,
						UserIndexResp.class);
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// onCreateView runs before onActivityCreated and onResume, so every widget initViews looks
		// up is ready when those methods use it.
		view = inflater.inflate(R.layout.fragment_my, container, false);

		initViews();
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// An exception here is only printed. Because firstResume = false comes last in the block,
		// a failed resume leaves the next resume treated as the first.
		try {
			if (SharedPreferenceUtil.isLogin(context)) {
				view.findViewById(R.id.login_message_text).setVisibility(View.GONE);
				infoLayout.setVisibility(View.VISIBLE);
				// The first resume follows onActivityCreated, which has already loaded or
				// requested the index, so only later resumes refresh it.
				if (!firstResume) {
					map.put("version", "Android");
					CommonController.getInstance().postNoProgressDialog("http://api.recruit.example/User/getUserIndexV2", map, context,
							userIndexHandler, UserIndexResp.class);
				}
				// The stored string is used as an image URI. When it is empty, the logo view is
				// hidden instead.
				String userName = SharedPreferenceUtil.getInfoString(activity, "");
				if (!TextUtils.isEmpty(userName)) {
					imageLoader.displayImage(userName, userLogoView);
					userLogoView.setVisibility(View.VISIBLE);
				} else {
					userLogoView.setVisibility(View.GONE);
				}
			} else {
				view.findViewById(R.id.login_message_text).setVisibility(View.VISIBLE);
				infoLayout.setVisibility(View.GONE);
				// A uid is requested only when none is stored. On later resumes the user index is
				// also requested, even while logged out.
				if (Common.uidIsEmpty(getActivity())) {
					CommonController.getInstance().postNoProgressDialog("http://api.recruit.example/User/getUid", new LinkedHashMap<String, String>(),
							context, uidHandler, BaseBean.class);
					if (!firstResume) {
						map.put("version", "Android");
						CommonController.getInstance().postNoProgressDialog("http://api.recruit.example/User/getUserIndexV2", map, context,
								userIndexHandler, UserIndexResp.class);
					}
				}
			}
			firstResume = false;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Receives the getUserIndexV2 responses posted from onActivityCreated and onResume.
	 */
	private Handler userIndexHandler = new UserIndexHandler(this);

	/**
	 * Turns the info area on, shows the company record's true_name and logo, then saves name,
	 * gender, birthday, logo, age, is_in and messageCount as strings. It needs
	 * userIndex.list.company to be non-null.
	 */
	private void updateUserInfo() {
		view.findViewById(R.id.login_message_text).setVisibility(View.GONE);
		infoLayout.setVisibility(View.VISIBLE);
		nameText.setText(userIndex.list.company.true_name);
		imageLoader.displayImage(userIndex.list.company.logo, avatarView, displayOptions);

		SharedPreferenceUtil.putInfoString(activity, "user_name", userIndex.list.company.true_name);
		SharedPreferenceUtil.putInfoString(activity, "user_gender", userIndex.list.company.gender);
		SharedPreferenceUtil.putInfoString(activity, "user_birthday", userIndex.list.company.birthday);
		SharedPreferenceUtil.putInfoString(activity, "user_logo", userIndex.list.company.logo);
		SharedPreferenceUtil.putInfoString(activity, "user_age", userIndex.list.company.age);
		// is_in 1: the resume is saved; "0" sends the resume dialogs to the first-entry form.
		SharedPreferenceUtil.putInfoString(activity, "isResumeSaved", userIndex.list.company.is_in + "");

		SharedPreferenceUtil.putInfoString(context, "bottomMessageCount", userIndex.list.company.messageCount + "");
	}

	/**
	 * Receives the getUid response posted from onResume when no uid is stored.
	 */
	private Handler uidHandler = new LoginCheckHandler(this);

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
	}

	/**
	 * Looks up the header and profile widgets and attaches one listener per entry. The settings
	 * text and icon are set up but stay hidden.
	 */
	private void initViews() {
		titleView = (TextView) view.findViewById(R.id.header_title_text);
		titleView.setText("我的招聘 ");

		avatarView = (ImageView) view.findViewById(R.id.avatar_image);
		settingText = (TextView) view.findViewById(R.id.header_right_text);
		settingText.setVisibility(View.GONE);
		settingText.setText("设置");
		settingIcon = (ImageView) view.findViewById(R.id.header_back_img);
		settingIcon.setImageResource(R.drawable.account_setup);
		settingIcon.setVisibility(View.GONE);
		settingIcon.setOnClickListener(new SettingOpenClickListener(this));

		userLogoView = (ImageView) view.findViewById(R.id.user_logo);

		nameText = (TextView) view.findViewById(R.id.name_text);

		infoLayout = (RelativeLayout) view.findViewById(R.id.info_layout);

		avatarView.setOnClickListener(new AccountClickListener2(this));
		view.findViewById(R.id.login_message_text).setOnClickListener(new LoginClickListener3(this));
		view.findViewById(R.id.wallet_layout).setOnClickListener(new WalletClickListener(this));
		view.findViewById(R.id.try_layout).setOnClickListener(new TaskClickListener(this));
		view.findViewById(R.id.setting_layout).setOnClickListener(new SettingClickListener2(this));
		view.findViewById(R.id.interview_frame_layout).setOnClickListener(new InterviewClickListener2(this));
		view.findViewById(R.id.resume_frame_layout).setOnClickListener(new ResumeClickListener(this));
		view.findViewById(R.id.collect_frame_layout).setOnClickListener(new CollectClickListener(this));
		view.findViewById(R.id.recently_view_frame_layout).setOnClickListener(new RecentlyViewClickListener(this));
		view.findViewById(R.id.invite_frame_layout).setOnClickListener(new InviteClickListener2(this));
	}

	// Accessors used by the fragment's handlers
	public static void refreshUserInfo(MyFragment fragment) {
		// Re-renders from whatever userIndex currently holds, so setUserIndex has to be called
		// first when a new response arrives.
		fragment.updateUserInfo();
	}

	public static UserIndexResp getUserIndex(MyFragment fragment) {
		return fragment.userIndex;
	}

	public static UserIndexResp setUserIndex(MyFragment fragment, UserIndexResp resp) {
		// Returns the stored response so that a caller can assign it and use it in one expression.
		fragment.userIndex = resp;
		return resp;
	}
}
