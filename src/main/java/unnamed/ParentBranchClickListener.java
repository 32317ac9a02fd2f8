/*
 * Toggles a parent-city header together with all branches in that city when the header is tapped,
 * then refreshes the activity's branch adapter.
 */
package unnamed;

import android.view.View;

import dy.bean.branch.MerchantBranchDetail;
import dy.dz.SimpleReruitActivity;

class ParentBranchClickListener implements View.OnClickListener
{
	final BranchAdapter adapter;
	final MerchantBranchDetail detail;
	
	ParentBranchClickListener( BranchAdapter adapter, MerchantBranchDetail detail )
	{
		this.adapter = adapter;
		this.detail = detail;
	}
	@Override
	public void onClick( View view )
	{
		// The new state is the opposite of the header's current one. It is applied to every row
		// whose city or parentName equals the header's parentName, and that includes the header
		// itself. For example, tapping an unchecked header A checks header A and every branch in
		// city A.
		if ( detail.is_checked == 1 )
		{
			for ( int i = 0; i < SimpleReruitActivity.getBranchList( adapter.activity ).size(); i++ )
			{
				if ( detail.parentName.equals( SimpleReruitActivity.getBranchList( adapter.activity ).get( i ).city ) || detail.parentName.equals( SimpleReruitActivity.getBranchList( adapter.activity ).get( i ).parentName ) )
				{
					SimpleReruitActivity.getBranchList( adapter.activity ).get( i ).is_checked = 0;
				}
			}
		}
		else
		{
			for ( int i = 0; i < SimpleReruitActivity.getBranchList( adapter.activity ).size(); i++ )
			{
				if ( detail.parentName.equals( SimpleReruitActivity.getBranchList( adapter.activity ).get( i ).city ) || detail.parentName.equals( SimpleReruitActivity.getBranchList( adapter.activity ).get( i ).parentName ) )
				{
					SimpleReruitActivity.getBranchList( adapter.activity ).get( i ).is_checked = 1;
				}
			}
		}
		SimpleReruitActivity.getBranchAdapter( adapter.activity ).notifyDataSetChanged();
	}
}
