/*
 * Item provider that reports view type 33 and inherits all other behavior.
 */
package unnamed;

public class ItemProviderType33 extends ItemProviderBase{

    @Override
    public int getViewType() {
        return 33;
    }
    
}
