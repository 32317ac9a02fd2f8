/*
 * Toggles one branch's check state when its row is tapped, then brings the matching parent-city
 * header into line. The header is checked only when every branch with the same city is checked.
 * Changes are written straight into the activity's branch list by position, after which the
 * activity's adapter is refreshed.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.branch.MerchantBranchDetail;
import dy.dz.SimpleReruitActivity;

class BranchItemClickListener implements View.OnClickListener
{
	final BranchAdapter adapter;
	final MerchantBranchDetail detail;
	final int position;
	
	BranchItemClickListener( BranchAdapter adapter, MerchantBranchDetail detail, int position )
	{
		this.adapter = adapter;
		this.detail = detail;
		this.position = position;
	}
	
	@Override
	public void onClick( View view )
	{
		if ( detail.is_checked == 1 )
		{
			SimpleReruitActivity.getBranchList( adapter.activity ).get( position ).is_checked = 0;
		}
		else
		{
			SimpleReruitActivity.getBranchList( adapter.activity ).get( position ).is_checked = 1;
		}
		// allCheck stays true only if no branch in detail's city is unchecked; rows with an empty
		// city are skipped. For example, cities A, A, B with the A rows at 1 and 0 give false.
		boolean allCheck = true;
		for ( int i = 0; i < SimpleReruitActivity.getBranchList( adapter.activity ).size(); i++ )
		{
			// detail.city is dereferenced directly, so a branch with a null city throws
			// NullPointerException here.
			if ( !TextUtils.isEmpty( SimpleReruitActivity.getBranchList( adapter.activity ).get( i ).city ) && detail.city.equals( SimpleReruitActivity.getBranchList( adapter.activity ).get( i ).city ) && SimpleReruitActivity.getBranchList( adapter.activity ).get( i ).is_checked != 1 )
			{
				allCheck = false;
				break;
			}
		}
		for ( int i = 0; i < SimpleReruitActivity.getBranchList( adapter.activity ).size(); i++ )
		{
			if ( !TextUtils.isEmpty( SimpleReruitActivity.getBranchList( adapter.activity ).get( i ).parentName ) && detail.city.equals( SimpleReruitActivity.getBranchList( adapter.activity ).get( i ).parentName ) )
			{
				// When all are checked, the first matching header is set and the loop stops;
				// otherwise every matching header is cleared.
				if ( allCheck )
				{
					SimpleReruitActivity.getBranchList( adapter.activity ).get( i ).is_checked = 1;
					break;
				}
				else
				{
					SimpleReruitActivity.getBranchList( adapter.activity ).get( i ).is_checked = 0;
				}
			}
		}
		SimpleReruitActivity.getBranchAdapter( adapter.activity ).notifyDataSetChanged();
	}
}
