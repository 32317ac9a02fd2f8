/*
 * Shows nearby people as swipeable cards. onCreate posts the first page request at once, before
 * any view exists, and SelectPersonHandler receives the CardListResp. initViews sets the title and
 * the broadcast action and hooks a card-switch listener to the CardSlidePanel. The handler and
 * listeners get this fragment and work on its state through the static accessors, with loadData
 * and increasePage letting them request further pages.
 */
package dy.dz.fragment;

import dy.job.R;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dy.bean.CardListItem;
import dy.bean.CardListResp;
import dy.card.CardSlidePanel;
import dy.controller.CommonController;
import dy.util.CurrentBottomState_DZ;

import java.util.ArrayList;
import java.util.List;

import unnamed.SelectPersonHandler;
import unnamed.ScanNearbyClickListener;
import unnamed.SelectPersonCardSwitchListener;

/**
 * 功能：   选人
 */
public class SelectPersonFragment extends SuperFragment {
    private TextView titleView;
    private TextView actionTextView;
    /**
     * Card panel from the layout; getAdapter returns it.
     */
    private CardSlidePanel cardPanel;
    private CardSlidePanel.CardSwitchListener switchListener;

    /**
     * Starts empty and is only filled through getCardList.
     */
    private List<CardListItem> personList = new ArrayList<>();
    /**
     * Last list response, stored through setCardListResp.
     */
    private CardListResp listResp;
    /**
     * Card item stored by setCardItem.
     */
    private CardListItem currentPerson;
    /**
     * Pages start at 1. increasePage returns the current value and then increments it: the first
     * call returns 1 and leaves 2.
     */
    private int pageId = 1;
    private boolean firstLoad = true;

    public static CardListItem setCardItem(SelectPersonFragment selectPersonFragment, CardListItem listItem) {
        selectPersonFragment.currentPerson = listItem;
        return listItem;
    }

    public static CardListResp getCardListResp(SelectPersonFragment selectPersonFragment) {
        return selectPersonFragment.listResp;
    }

    public static CardListResp setCardListResp(SelectPersonFragment selectPersonFragment, CardListResp listResp) {
        selectPersonFragment.listResp = listResp;
        return listResp;
    }

    public static CardListItem getCardItem(SelectPersonFragment selectPersonFragment) {
        return selectPersonFragment.currentPerson;
    }

    /**
     * Returns the live list, not a copy, so callers change the very list this fragment holds.
     */
    public static List getCardList(SelectPersonFragment selectPersonFragment) {
        return selectPersonFragment.personList;
    }

    public static CardSlidePanel getAdapter(SelectPersonFragment selectPersonFragment) {
        return selectPersonFragment.cardPanel;
    }

    /**
     * Reposts with the current pageId; advancing the page is left to increasePage.
     */
    public static void loadData(SelectPersonFragment selectPersonFragment) {
        selectPersonFragment.loadPersons();
    }

    public static int increasePage(SelectPersonFragment selectPersonFragment) {
        return selectPersonFragment.pageId++;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bottom index 2. The fetch starts here, so its response can arrive before onCreateView
        // has built the views.
        CurrentBottomState_DZ.changeBottomButtonsState_DZ(activity, 2);
        loadPersons();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_person, container, false);
        initViews();
        return view;
    }

    /**
     * 初始化控件
     */
    @SuppressLint("NewApi")
    private void initViews(){
        //标题
        titleView = (TextView) view.findViewById(R.id.tv_common_top);
        titleView.setText("选人");
        actionTextView = (TextView) view.findViewById(R.id.tv_common_right);
        actionTextView.setText("一键广播");
        actionTextView.setVisibility(ViewGroup.VISIBLE);
        // The right slot becomes the broadcast action, with its click handled by
        // ScanNearbyClickListener.
        actionTextView.setOnClickListener(new ScanNearbyClickListener(this));

        //卡片滑动相关
        cardPanel = (CardSlidePanel) view.findViewById(R.id.image_slide_panel);
        // Kept in a field as well as being set on the panel.
        switchListener = new SelectPersonCardSwitchListener(this);
        cardPanel.setCardSwitchListener(switchListener);
    }

    /**
     * 加载卡片需要展示的人物列表
     */
    private void loadPersons() {
        // pageId goes into the shared map as a string, and put replaces the earlier value under
        // the same key: after two increasePage calls, the next post sends 3.
        map.put("pageId", "" + pageId);
        CommonController.getInstance().post("http://api.recruit.example/company/showNearbyUser", map, context,
                personHandler, CardListResp.class);
    }

    /**
     * Field initializers run at construction, before onCreate, so the handler exists when
     * loadPersons first posts.
     */
    private Handler personHandler = new SelectPersonHandler(this);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
