/*
 * GridView that by default measures itself tall enough to show every row, so it does not scroll on
 * its own and can sit inside another scrolling container; setHaveScrollbar(true) switches back to
 * the height the parent offers.
 */
package dy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 自定义GridView控件，可取消滚动条
 */
public class MyGridView extends GridView{

	// 是否需要滚动条  
    private boolean haveScrollbar = false;  
  
    public MyGridView(Context context) {  
        super(context);  
    }  
  
    public MyGridView(Context context, AttributeSet attrs) {  
        super(context, attrs);  
    }  
  
    public MyGridView(Context context, AttributeSet attrs, int defStyle) {  
        super(context, attrs, defStyle);  
    }  
  
    public void setHaveScrollbar(boolean haveScrollbar) {  
        this.haveScrollbar = haveScrollbar;  
    }  
      
    /**
     * Drops every call, true or false, so the grid's focusable state is never changed through this
     * method.
     */
    @Override  
    public void setFocusable(boolean focusable) {  
    	//MyGridView強制不獲取焦點
    }  
  
    @Override  
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {  
        if (!haveScrollbar) {  
            // Integer.MAX_VALUE >> 2 is 536870911, which fits within the 30 size bits of a
            // MeasureSpec; AT_MOST with that size lets the grid take as much height as its rows
            // need.
            int expandSpec = MeasureSpec.makeMeasureSpec(  
                    Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);  
            super.onMeasure(widthMeasureSpec, expandSpec);  
        } else {  
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);  
        }  
    }  

}
