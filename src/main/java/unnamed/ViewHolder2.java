/*
 * Holder for one message row: three public LinkTextView fields that are assigned after
 * construction, plus the provider passed to the constructor.
 */
package unnamed;

import dy.provider.MyTextMessageItemProvider;

import io.rong.imkit.model.LinkTextView;

public class ViewHolder2 {
	final MyTextMessageItemProvider provider;
	public LinkTextView firstText;
	public LinkTextView secondText;
	public LinkTextView thirdText;
	
	public ViewHolder2(MyTextMessageItemProvider p){
		this.provider = p;
	}
}
