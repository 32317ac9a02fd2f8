/*
 * Opens a FollowListPage for the Platform stored as the clicked view's tag. The page is shown over
 * the edit page's activity, with the edit page passed to receive the result.
 */
package unnamed;

import android.view.View;

import cn.sharesdk.framework.Platform;

import dy.share.EditPage;
import dy.share.FollowListPage;

public class ShareFollowClickListener implements View.OnClickListener{

	final EditPage editPage;
	
	public ShareFollowClickListener(EditPage e){
		this.editPage = e;
	}
	
	@Override
	public void onClick(View v) {
		FollowListPage flp = new FollowListPage();
        flp.setPlatform((Platform) v.getTag());
        flp.showForResult(EditPage.getPageActivity(editPage), null, editPage);
	}

}
