/*
 * City picker. onCreate adds the user id to the inherited map and posts a city-list request
 * handled by CityListHandler3. init builds the current-city header, the hot-city grid header, a
 * letter side bar and a search box. The handler and listeners reach private state through static
 * accessors: toSortModels turns city details into SortModel rows, the setters store the models,
 * adapter and response, and searchCities runs the keyword filter. That filter signals
 * HeaderViewHandler and refreshes the SortAdapter. init must have run, and sortModels and
 * sortAdapter must be set, before a search.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.adapter.SortAdapter;
import dy.bean.CityListItemDetail;
import dy.bean.CityListResp;
import dy.controller.CommonController;
import dy.util.CharacterParser;
import dy.util.ClearEditText;
import dy.util.Common;
import dy.util.PinyinComparator;
import dy.util.ScreenManager;
import dy.util.SortModel;
import dy.view.MyGridView;
import dy.view.SideBarView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.CityFinishClickListener;
import unnamed.CityItemClickListener2;
import unnamed.CityItemClickListener3;
import unnamed.CityListAdapter;
import unnamed.CityListHandler3;
import unnamed.CitySearchWatcher;
import unnamed.CitySelectClickListener;
import unnamed.CitySideBarListener;
import unnamed.EmptyClickListener3;
import unnamed.HeaderViewHandler;

public class CityActivity extends BaseActivity {
	private CharacterParser characterParser;

	private List<SortModel> sortModels;
	
	private TextView letterDialog,locateView;

	private SideBarView sideBar;
	public static List setSortModels(CityActivity argument,List result){
		return argument.sortModels=result;
	}
	private PinyinComparator pinyinComparator;

	private ClearEditText searchEdit;
	/**
	 * Both lists start empty and are reached only through getAllCities and getSearchResults.
	 */
	private List<CityListItemDetail>	allCities	= new ArrayList<CityListItemDetail>();
	private List<CityListItemDetail>	searchResults	= new ArrayList<CityListItemDetail>();
	private CityListAdapter locationHelper;
	/**
	 * Setters return the stored value, so a handler can assign and use it in one expression.
	 */
	public static CityListAdapter setLocationHelper(CityActivity argument,CityListAdapter result){
		return argument.locationHelper=result;
	}
	public static void  searchCities(CityActivity argument,String searchKey){
		argument.filterByKeyword(searchKey);
	}
	public static List getAllCities(CityActivity argument){
		return argument.allCities;
	}
	public static List toSortModels(CityActivity argument,List result){
		return argument.createSortModels(result);
	}
	public static List getSortModels(CityActivity argument){
		return argument.sortModels;
	}
	public static View getHeaderView(CityActivity argument){
		return argument.headerView;
	}
	public static ListView getCityListView(CityActivity argument){
		return argument.cityListView;
	}
	public static View getHotCityView(CityActivity argument){
		return argument.hotCityView;
	}
	public static SortAdapter getSortAdapter(CityActivity argument){
		return argument.sortAdapter;
	}
	public static PinyinComparator getPinyinComparator(CityActivity argument){
		return argument.pinyinComparator;
	}
	public static List getSearchResults(CityActivity argument){
		return argument.searchResults;
	}
	public static CityListAdapter getLocationHelper(CityActivity argument){
		return argument.locationHelper;
	}
	public static MyGridView getHotCityGrid(CityActivity argument){
		return argument.hotCityGrid;
	}
	public static BootstrapButton getCurrentCityButton(CityActivity argument){
		return argument.currentCityButton;
	}
	public static CityListResp setCityListResp(CityActivity argument, CityListResp result){
		return argument.cityListResp=result;
	}
	public static CityListResp getCityListResp(CityActivity argument){
		return argument.cityListResp;
	}
	private ListView cityListView;

	private SortAdapter sortAdapter;
	private BootstrapButton	currentCityButton;
	private ImageView backView;
	private TextView titleView;
	private View headerView, hotCityView;
	private CityListResp cityListResp;
	
	public static SortAdapter setSortAdapter(CityActivity argument,SortAdapter result){
		return argument.sortAdapter=result;
	}
	private MyGridView hotCityGrid;
	private MyApplication app;
	/**
	 * Both handlers exist from construction, before onCreate posts the request or a search sends a
	 * message.
	 */
	private Handler cityHandler =new CityListHandler3(this);
	private Handler searchHandler=new HeaderViewHandler(this);
	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		ScreenManager.getScreenManager().pushActivity(this);
		// The uid must be in the map before the post below, which sends it.
		map.put("uid", Common.getUID(this));
		
		CommonController.getInstance().post("http://api.jobsite.example/User/getCityListV2",
				map, this, cityHandler, CityListResp.class);
	}
	
	/**
	 * Builds one SortModel per city with its name and id, filed under the upper-cased first letter
	 * of its pinyin. For example, pinyin "beijing" gives "B". A first character outside A–Z, such
	 * as a digit, gives "#". characterParser must be set by init, and getSelling must return at
	 * least one character, or substring(0, 1) throws.
	 */
	@SuppressWarnings("unchecked")
	private List<SortModel> createSortModels(List<CityListItemDetail> contactDetails){
		List<SortModel> results=new ArrayList<SortModel>();
		for (int i = 0; i < contactDetails.size(); i++) {
			SortModel sortModel = new SortModel();
			sortModel.setName(contactDetails.get(i).city);
			sortModel.setCityId(contactDetails.get(i).city_id);
			String pinyin = characterParser.getSelling(contactDetails.get(i).city);
			String sortString = pinyin.substring(0, 1).toUpperCase();

			if (sortString.matches("[A-Z]")) {
				sortModel.setSortLetters(sortString.toUpperCase());
			} else {
				sortModel.setSortLetters("#");
			}
			results.add(sortModel);
		}
		return results;
	}
	/**
	 * 根据输入框中的值来过滤数据并更新ListView
	 */
	@SuppressWarnings("unchecked")
	private void filterByKeyword(String filterStr) {
		// Sends what=2 to HeaderViewHandler for an empty filter and what=1 otherwise, before the
		// list is updated. A name matches if it contains the filter anywhere or if its pinyin
		// starts with it. For example, "jing" matches a city whose pinyin is "jingzhou" but not
		// one whose pinyin is "beijing".
		Message message=Message.obtain();
		List<SortModel> filterDateList = new ArrayList<SortModel>();
		if (TextUtils.isEmpty(filterStr)) {
			message.what=2;
			searchHandler.sendMessage(message);
			// An empty filter reuses sortModels itself, so the sort below reorders the shared list
			// in place.
			filterDateList = sortModels;
		} else {
			message.what=1;
			searchHandler.sendMessage(message);
			filterDateList.clear();
			// A non-empty filter needs sortModels to be set, otherwise this loop throws.
			for (SortModel sortModel : sortModels) {
				String name = sortModel.getName();
				if (name.indexOf(filterStr.toString()) != -1
						|| characterParser.getSelling(name).startsWith(
						filterStr.toString())) {
					filterDateList.add(sortModel);
				}
			}
		}

		// 根据a-z进行排序
		if(filterDateList!=null&&filterDateList.size()>0&&pinyinComparator!=null)
			Collections.sort(filterDateList, pinyinComparator);
		// The guard above skips sorting for null or empty results, but the adapter is always
		// refreshed, possibly with an empty list. sortAdapter must already be stored through
		// setSortAdapter.
		sortAdapter.updateListView(filterDateList);
	}
	
	/**
	 * Creates characterParser and pinyinComparator, which createSortModels and filterByKeyword
	 * depend on, so it must run before either is called.
	 */
	public void init() {
		app=(MyApplication) getApplication();
		this.titleView = ((TextView) findViewById(R.id.tv_title_text));
		titleView.setText("城市");
		backView = (ImageView) findViewById(R.id.iv_back);
		backView.setVisibility(View.VISIBLE);
		backView.setOnClickListener(new CityFinishClickListener(this));
		// Both headers are inflated without a parent and exposed through getHeaderView and
		// getHotCityView. This method does not add them to the list.
		headerView = LayoutInflater.from(this).inflate(R.layout.header_city, null);
		hotCityView = LayoutInflater.from(this).inflate(R.layout.header_hot_city, null);
		locateView = (TextView) headerView.findViewById(R.id.tv_current_city);
		locateView.setOnClickListener(new EmptyClickListener3(this));
		
		currentCityButton = (BootstrapButton) headerView.findViewById(R.id.bbtn_city);
		// Shows the city last stored in MyApplication. A null or empty name falls back to "北京".
		String recentlyCity = app.cityName;
		if (!TextUtils.isEmpty(recentlyCity)) {
			currentCityButton.setText(recentlyCity);
		}else
			currentCityButton.setText("北京");
		currentCityButton.setOnClickListener(new CitySelectClickListener(this));
		
		hotCityGrid = (MyGridView) hotCityView.findViewById(R.id.gv_hot_city);
		hotCityGrid.setOnItemClickListener(new CityItemClickListener2(this));
		
		hotCityGrid.setHaveScrollbar(false);
		characterParser = CharacterParser.getInstance();

		pinyinComparator = new PinyinComparator();

		sideBar = (SideBarView) findViewById(R.id.sidrbar);
		letterDialog = (TextView) findViewById(R.id.dialog);
		// The side bar gets the letter overlay view, and letter changes go to CitySideBarListener.
		sideBar.setTextView(letterDialog);
		sideBar.setOnTouchingLetterChangedListener(new CitySideBarListener(this));
		cityListView = (ListView) findViewById(R.id.country_lvcountry);
		cityListView.setOnItemClickListener(new CityItemClickListener3(this));
		
		// 根据输入框输入值的改变来过滤搜索
		searchEdit = (ClearEditText) findViewById(R.id.filter_edit);
		
		// Text changes go to CitySearchWatcher, which receives this activity. searchCities is the
		// static entry through which filterByKeyword can be run from outside.
		searchEdit.addTextChangedListener(new CitySearchWatcher(this));
		
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_city);
	}
}
