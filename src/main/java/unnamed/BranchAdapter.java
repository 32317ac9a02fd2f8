/*
 * Renders the branch list of the recruit screen. A row is a parent-city header when parentName is
 * set, and otherwise a selectable branch showing its title and address, with check icons that
 * mirror is_checked. A tap on a branch row goes to BranchItemClickListener and a tap on a header
 * goes to ParentBranchClickListener. Both listeners change the activity's branch list and then
 * refresh the activity's adapter, so getView only reads state.
 */
package unnamed;

import dy.job.R;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.branch.MerchantBranchDetail;
import dy.dz.SimpleReruitActivity;
import dy.util.ViewHolder;

import java.util.List;

public class BranchAdapter extends ArrayAdapter<MerchantBranchDetail>
{
	LayoutInflater inflater;
	int layoutResId;
	final SimpleReruitActivity activity;
	/**
	 * The context is cast to Activity to get its inflater, so any other context throws
	 * ClassCastException; textViewResourceId is inflated as the whole row layout.
	 */
	public BranchAdapter( SimpleReruitActivity activity, Context context, int textViewResourceId, List<MerchantBranchDetail> list )
	{
		super( context, textViewResourceId, list );
		this.activity = activity;
		layoutResId = textViewResourceId;
		inflater = ( (Activity)context ).getLayoutInflater();
	}
	@Override
	public View getView( final int position, View convertView, ViewGroup parent )
	{
		final MerchantBranchDetail merchantBranchDetail = getItem( position );
		// A recycled convertView keeps its old state, so the icons, listeners and visibility below
		// are set on every call to avoid showing a previous row's values.
		if ( convertView == null )
		{
			convertView = inflater.inflate( layoutResId, parent, false );
		}
		// 解析控件
		TextView parent_item_name = ViewHolder.get( convertView,
				R.id.parent_item_name );// 父城市
		TextView item_title = ViewHolder.get( convertView, R.id.item_title );// 标题
		TextView item_address = ViewHolder
				.get( convertView, R.id.item_address );// 地址
		ImageView item_title_selected = ViewHolder.get( convertView,
				R.id.item_title_selected );// 选择
		ImageView item_address_selected = ViewHolder.get( convertView,
				R.id.item_address_selected );// 选择
		RelativeLayout item_address_layout = ViewHolder.get( convertView,
				R.id.item_address_layout );// 地址部分布局
		RelativeLayout parent_item_layout = ViewHolder.get( convertView,
				R.id.parent_item_layout );// 父城市部分布局
		
		// Both the title and address markers get the same icon: value 1 shows the selected icon,
		// any other value the unselected one.
		if ( merchantBranchDetail.is_checked == 1 )
		{
			item_address_selected.setImageResource( R.drawable.bt_btn_selected );
			item_title_selected.setImageResource( R.drawable.bt_btn_selected );
		}
		else
		{
			item_address_selected.setImageResource( R.drawable.bt_btn_select );
			item_title_selected.setImageResource( R.drawable.bt_btn_select );
		}
		
		// New listeners are made on each bind so they hold this row's item and position rather
		// than those of the row the view last showed.
		item_address_layout.setOnClickListener( new BranchItemClickListener( this, merchantBranchDetail, position ) );
		
		parent_item_layout.setOnClickListener( new ParentBranchClickListener( this, merchantBranchDetail ) );
		
		// A null or empty parentName marks a branch row; otherwise only the header layout is
		// shown.
		if ( TextUtils.isEmpty( merchantBranchDetail.parentName ) )
		{
			item_title.setText( merchantBranchDetail.title );
			item_address.setText( merchantBranchDetail.address );
			parent_item_layout.setVisibility( View.GONE );
			item_address_layout.setVisibility( View.VISIBLE );
		}
		else
		{
			parent_item_layout.setVisibility( View.VISIBLE );
			item_address_layout.setVisibility( View.GONE );
			parent_item_name.setText( merchantBranchDetail.parentName );
		}
		return convertView;
	}
}
