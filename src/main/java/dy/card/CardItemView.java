/*
 * Turns one CardListItem into a swipe card. The constructor inflates the card layout into this
 * LinearLayout and caches its child views, and fillData later binds an item to them: it loads the
 * photo asynchronously and sets the name, age, gender icon, job title, badge and distance. The
 * swipe indicators and consider/not-consider panels are public so outside code can show or hide
 * them.
 */
package dy.card;

import dy.job.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import dy.bean.CardListItem;

/**
 * 
 * <p>
 * Card item
 * </p>
 *
 */
@SuppressLint("NewApi")
public class CardItemView extends LinearLayout {
	public ImageView ivUserPhoto;// 头像
	public ImageView ivUserSex;// 用户性别
	private ImageView ivBadge;
	private TextView tvAge;// 用户年龄
	private TextView tvName;// 用户姓名
	private TextView tvPosition;// 用户职业
	private TextView tvDistance;// 与我的距离
	public View item_swipe_left_indicator;
	public View item_swipe_right_indicator;
	public RelativeLayout rl_no_consider;
	public RelativeLayout rl_consider;

	private DisplayImageOptions displayOptions;

	/**
	 * Both shorter constructors chain to the three-argument one, so inflation and view lookup run
	 * on every creation path.
	 */
	public CardItemView(Context context) {
		this(context, null);
	}

	public CardItemView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CardItemView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		// Passing this as root attaches the layout's children directly under this view, so the
		// findViewById calls below find them; run before inflation, they would return null.
		inflate(context, R.layout.item_swipe_card, this);

		ivUserPhoto = (ImageView) findViewById(R.id.iv_user_photo);
		ivUserSex = (ImageView) findViewById(R.id.iv_user_sex);
		ivBadge = (ImageView) findViewById(R.id.iv_badge);
		tvAge = (TextView) findViewById(R.id.tv_user_age);
		tvName = (TextView) findViewById(R.id.tv_user_name);
		tvPosition = (TextView) findViewById(R.id.tv_user_job_title);
		tvDistance = (TextView) findViewById(R.id.tv_user_distance);
		item_swipe_left_indicator = findViewById(R.id.item_swipe_left_indicator);
		item_swipe_right_indicator = findViewById(R.id.item_swipe_right_indicator);
		rl_no_consider = (RelativeLayout) findViewById(R.id.rl_card_not_consider);
		rl_consider = (RelativeLayout) findViewById(R.id.rl_card_consider);
	}

	/**
	 * 填充数据
	 * 
	 * @param item
	 */
	public void fillData(CardListItem item) {
		// the same placeholder is shown while loading, for an empty uri and on failure
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.ic_stub)
				.showImageForEmptyUri(R.drawable.ic_stub)
				.showImageOnFail(R.drawable.ic_stub).cacheInMemory(true)
				.cacheOnDisk(true).build();
		ImageLoader.getInstance().displayImage(item.logo, ivUserPhoto,
				displayOptions);
		tvName.setText(item.true_name);
		tvAge.setText(item.age + "岁");
		// Calling equals on the literal keeps a null gender from throwing; any value other than
		// exactly "男", null included, gets the female icon.
		if ("男".equals(item.gender)) {
			ivUserSex.setImageDrawable(getResources().getDrawable(
					R.drawable.ic_male));
		} else {
			ivUserSex.setImageDrawable(getResources().getDrawable(
					R.drawable.ic_female));
		}
		tvPosition.setText(item.position_title);
		// The badge drawable is the same for every item.
		ivBadge.setImageDrawable(getResources().getDrawable(
				R.drawable.round_corner_thirty_layer));
		// Number and unit are joined with no separator, so "3.2" and "km" show as "3.2km".
		tvDistance.setText(item.dist_num + item.dist_unit);
	}
}
