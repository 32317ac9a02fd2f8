/*
 * Keeps four recycled CardItemView objects stacked over a list of CardListItem people, with the
 * top card drawn last so it sits above the rest. ViewDragHelper is fed through the touch methods
 * and moves the top card. onViewDragged and handleViewReleased route moves and releases to
 * processLinkageView and animToSide, and computeScroll drives each slide frame by frame. When a
 * slide goes idle, orderViewStack moves a flung card to the bottom, advances isShowing and refills
 * that card with the next person. viewList, releasedViewList, isShowing and btnLock are the shared
 * state.
 */
package dy.card;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import dy.bean.CardListItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.CardClickListener;
import unnamed.CardDislikeClickListener;
import unnamed.CardDragCallback;
import unnamed.CardLikeClickListener;
import unnamed.CardScrollListener;

/**
 * 叠放的人物卡片：最上面一张可以拖动，向左甩出为不考虑，向右甩出为考虑，
 * 也可点卡片上的按钮甩出；甩出的卡片放回最底层并显示后面的人
 */
public class CardSlidePanel extends ViewGroup {

	/**
	 * 卡片切换的回调
	 */
	public interface CardSwitchListener {
		/** 第index个人的卡片到了最上面 */
		void onShow(int index);

		/** 第index个人的卡片被甩出，type为0向左（不考虑）、1向右（考虑） */
		void onCardVanish(int index, int type);

		/** 点了第index个人的卡片 */
		void onItemClick(View cardView, int index);
	}

	/** 叠放的卡片数 */
	private static final int VIEW_COUNT = 4;
	/** 每往下一层缩小的比例 */
	private static final float SCALE_STEP = 0.08f;

	/** 卡片，0为最上面一张 */
	private List<CardItemView> viewList = new ArrayList<CardItemView>();
	/** 已甩出、等待放回底层的卡片 */
	private List<View> releasedViewList = new ArrayList<View>();
	/** 全部人物 */
	private List<CardListItem> dataList = new ArrayList<CardListItem>();
	/** 卡片之外的视图，这里没有 */
	private View bottomLayout;
	private final ViewDragHelper dragHelper;
	private final GestureDetector moveDetector;
	private CardSwitchListener cardSwitchListener;
	/** 最上面一张卡片的静止位置 */
	private int initCenterViewX;
	private int initCenterViewY;
	/** 每层卡片下移的距离 */
	private int yOffsetStep;
	/** 最上面一张卡片显示的人的序号 */
	private int isShowing = 0;
	/** 按钮甩出卡片的过程中不能拖动 */
	private boolean btnLock = false;

	/**
	 * Static hooks that let outside code, such as the listener objects the constructor creates
	 * with this panel, read and change the private stack state.
	 */
	public static List<CardItemView> getCardViews(CardSlidePanel panel) {
		return panel.viewList;
	}

	public static List<CardListItem> getDragViews(CardSlidePanel panel) {
		return panel.dataList;
	}

	public static View getTopView(CardSlidePanel panel) {
		return panel.bottomLayout;
	}

	public static boolean isLocked(CardSlidePanel panel) {
		return panel.btnLock;
	}

	/**
	 * Echoes the stored flag back. computeScroll clears it when a slide settles, and
	 * vanishOnBtnClick clears it when there is nothing to fling.
	 */
	public static boolean setButtonClicked(CardSlidePanel panel, boolean clicked) {
		panel.btnLock = clicked;
		return clicked;
	}

	public static CardSwitchListener getItemClickListener(CardSlidePanel panel) {
		return panel.cardSwitchListener;
	}

	public static int getCurrentIndex(CardSlidePanel panel) {
		return panel.isShowing;
	}

	public static void onViewDragged(CardSlidePanel panel, View changedView) {
		panel.processLinkageView(changedView);
	}

	public static void handleViewReleased(CardSlidePanel panel, View releasedChild, float xvel, float yvel) {
		panel.animToSide(releasedChild, xvel, yvel);
	}

	public CardSlidePanel(Context context, AttributeSet attrs) {
		super(context, attrs);
		// 10dp in pixels, for example 30px at density 3.
		yOffsetStep = (int) (10 * getResources().getDisplayMetrics().density);
		dragHelper = ViewDragHelper.create(this, 10f, new CardDragCallback(this, null));
		moveDetector = new GestureDetector(context, new CardScrollListener(this));
		moveDetector.setIsLongpressEnabled(false);
		// 先加入的在下层，最上面一张最后加入
		for (int i = 0; i < VIEW_COUNT; i++) {
			CardItemView card = new CardItemView(context);
			// Cards start hidden with both indicators transparent. fillData shows only the cards
			// it gives a person.
			card.setVisibility(View.INVISIBLE);
			card.item_swipe_left_indicator.setAlpha(0);
			card.item_swipe_right_indicator.setAlpha(0);
			card.ivUserPhoto.setOnClickListener(new CardClickListener(this));
			card.rl_no_consider.setOnClickListener(new CardDislikeClickListener(this));
			card.rl_consider.setOnClickListener(new CardLikeClickListener(this));
			viewList.add(card);
		}
		for (int i = VIEW_COUNT - 1; i >= 0; i--) {
			addView(viewList.get(i));
		}
	}

	public void setCardSwitchListener(CardSwitchListener cardSwitchListener) {
		this.cardSwitchListener = cardSwitchListener;
	}

	/**
	 * 人物列表（每次是累积的全部人物）到达后填充空着的卡片
	 */
	public void fillData(List<CardListItem> list) {
		// True only when nothing was stored before this call, so onShow fires once, on the first
		// non-empty list.
		boolean first = dataList.isEmpty();
		dataList = list;
		for (int i = 0; i < viewList.size(); i++) {
			CardItemView card = viewList.get(i);
			int index = isShowing + i;
			// Cards already showing keep their person, and only hidden ones are filled. Example:
			// with isShowing 5, hidden cards 2 and 3 and a new list of 9, those cards get people 7
			// and 8.
			if (card.getVisibility() != View.VISIBLE && index < dataList.size()) {
				card.fillData(dataList.get(index));
				card.setVisibility(View.VISIBLE);
			}
		}
		if (first && !dataList.isEmpty() && cardSwitchListener != null) {
			cardSwitchListener.onShow(isShowing);
		}
	}

	/**
	 * 按钮甩出最上面一张卡片，type为0向左、1向右
	 */
	public void vanishOnBtnClick(int type) {
		View top = viewList.get(0);
		if (top.getVisibility() != View.VISIBLE || releasedViewList.contains(top)) {
			btnLock = false;
			return;
		}
		// Both targets are fully off screen, and the card also drops a quarter of the panel height
		// on the way.
		int finalX = type == 0 ? -top.getWidth() : getWidth();
		releasedViewList.add(top);
		dragHelper.smoothSlideViewTo(top, finalX, initCenterViewY + getHeight() / 4);
		ViewCompat.postInvalidateOnAnimation(this);
		if (cardSwitchListener != null) {
			// Reported at once, before the slide ends, while isShowing still names the departing
			// person.
			cardSwitchListener.onCardVanish(isShowing, type);
		}
	}

	/**
	 * 拖动最上面一张时，下面的卡片随拖动距离逐步放大上移，并显示左右的提示
	 */
	private void processLinkageView(View changedView) {
		// Manhattan distance from the rest position; rate reaches 1 at 400px. Example: 120 right
		// and 80 down give 200, so rate is 0.5.
		int distance = Math.abs(changedView.getLeft() - initCenterViewX)
				+ Math.abs(changedView.getTop() - initCenterViewY);
		float rate = Math.min(distance / 400f, 1f);
		// Card 3 is skipped because onLayout gives it the same level as card 2, so it stays hidden
		// behind that card until the stack turns.
		for (int i = 1; i < viewList.size() - 1; i++) {
			View card = viewList.get(i);
			// At rate 0.5, card 1 scales to 0.92+0.04=0.96 and sits half a step down. At rate 1 it
			// matches the top card's rest state: scale 1, offset 0.
			float scale = 1 - SCALE_STEP * i + SCALE_STEP * rate;
			card.setScaleX(scale);
			card.setScaleY(scale);
			card.setTranslationY(yOffsetStep * (i - rate));
		}
		if (changedView instanceof CardItemView) {
			CardItemView card = (CardItemView) changedView;
			// A purely vertical drag counts as right and fades in the right indicator.
			boolean left = changedView.getLeft() < initCenterViewX;
			card.item_swipe_left_indicator.setAlpha(left ? rate : 0);
			card.item_swipe_right_indicator.setAlpha(left ? 0 : rate);
		}
	}

	/**
	 * 松手后：拖得够远或甩得够快就甩出，否则回到原位
	 */
	private void animToSide(View changedView, float xvel, float yvel) {
		int finalX = initCenterViewX;
		int finalY = initCenterViewY;
		int type = -1;
		int dx = changedView.getLeft() - initCenterViewX;
		int dy = changedView.getTop() - initCenterViewY;
		int threshold = getWidth() / 4;
		// Goes right when dragged past a quarter of the width, or when flung right faster than
		// 900px/s with mostly horizontal speed. Example: width 1080 gives threshold 270, so dx 300
		// goes right even with no fling.
		if (dx > threshold || (xvel > 900 && Math.abs(yvel) < xvel)) {
			type = 1;
			finalX = getWidth();
		} else if (dx < -threshold || (xvel < -900 && Math.abs(yvel) < -xvel)) {
			type = 0;
			finalX = -changedView.getWidth();
		}
		// Integer math keeps the drag's slope. Example: dx 300, dy 60, rest x 0 and finalX 1080
		// give finalY = initY + 216. A fling with dx 0 keeps y. A snap back queues nothing and
		// reports nothing.
		if (type != -1) {
			// 沿拖动方向飞出
			finalY = dx == 0 ? initCenterViewY : initCenterViewY + dy * Math.abs(finalX - initCenterViewX) / Math.abs(dx);
			releasedViewList.add(changedView);
			if (cardSwitchListener != null) {
				cardSwitchListener.onCardVanish(isShowing, type);
			}
		}
		dragHelper.smoothSlideViewTo(changedView, finalX, finalY);
		ViewCompat.postInvalidateOnAnimation(this);
	}

	@Override
	public void computeScroll() {
		if (dragHelper.continueSettling(true)) {
			ViewCompat.postInvalidateOnAnimation(this);
		} else if (dragHelper.getViewDragState() == ViewDragHelper.STATE_IDLE) {
			orderViewStack();
			btnLock = false;
		}
	}

	/**
	 * 甩出的卡片放回最底层，填上后面的人；最上面一张换人时通知onShow
	 */
	private void orderViewStack() {
		if (releasedViewList.isEmpty()) {
			return;
		}
		// Recycles one card per idle pass, the oldest flung first.
		CardItemView changed = (CardItemView) releasedViewList.remove(0);
		viewList.remove(changed);
		viewList.add(changed);
		// Child 0 is drawn first, so the recycled card now sits beneath the others.
		removeViewInLayout(changed);
		addViewInLayout(changed, 0, changed.getLayoutParams(), true);
		changed.item_swipe_left_indicator.setAlpha(0);
		changed.item_swipe_right_indicator.setAlpha(0);
		isShowing++;
		// The person just past the three other cards. Example: cards showed people 0 to 3; after
		// one fling isShowing is 1 and this card takes person 4.
		int index = isShowing + viewList.size() - 1;
		if (index < dataList.size()) {
			changed.fillData(dataList.get(index));
		} else {
			changed.setVisibility(View.INVISIBLE);
		}
		// Relayout moves the flung card back to rest and reapplies every level's scale and offset
		// from its new place in viewList.
		requestLayout();
		if (isShowing < dataList.size() && cardSwitchListener != null) {
			cardSwitchListener.onShow(isShowing);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// The panel takes over only when the drag helper wants to capture and the gesture detector
		// reports the move as handled by its scroll listener.
		boolean shouldIntercept = dragHelper.shouldInterceptTouchEvent(ev);
		boolean moveFlag = moveDetector.onTouchEvent(ev);
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			// 按下时就交给dragHelper，之后的移动才能拖动卡片
			dragHelper.processTouchEvent(ev);
		}
		return shouldIntercept && moveFlag;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning true keeps the rest of the gesture coming here.
		dragHelper.processTouchEvent(event);
		return true;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int childWidth = width - getPaddingLeft() - getPaddingRight();
		for (int i = 0; i < getChildCount(); i++) {
			// Cards get the full inner width and pick their own height. The panel's height comes
			// from its spec or its suggested minimum, never from the cards.
			getChildAt(i).measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		}
		setMeasuredDimension(resolveSize(width, widthMeasureSpec),
				resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
	}

	/**
	 * 卡片叠放：每往下一层缩小一级并下移一段
	 */
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < viewList.size(); i++) {
			View card = viewList.get(i);
			int left = getPaddingLeft();
			int top = getPaddingTop();
			card.layout(left, top, left + card.getMeasuredWidth(), top + card.getMeasuredHeight());
			// Capped at 2, so card 3 coincides with card 2. Example: level 1 draws at scale 0.92
			// one step down, and level 2 at 0.84 two steps down.
			int level = Math.min(i, VIEW_COUNT - 2);
			float scale = 1 - SCALE_STEP * level;
			card.setScaleX(scale);
			card.setScaleY(scale);
			card.setTranslationY(yOffsetStep * level);
		}
		initCenterViewX = getPaddingLeft();
		initCenterViewY = getPaddingTop();
	}
}
