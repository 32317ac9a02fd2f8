/*
 * Owns three ConfigSourceChain instances, each holding one source: ChatConfigSource as primary,
 * FileConfigSource as secondary and ApiConfigSource as fallback. It registers itself as each
 * chain's ConfigLifecycle. The getters delegate to the matching chain's getConfig or getAltConfig.
 * refresh and reset fan out to the chains in primary, secondary, fallback order.
 */
package unnamed;

import com.easemob.chat.core.e.c;

public class ConfigSourceManager implements ConfigLifecycle {
	
	private ConfigSourceChain primary = null;
	
	private ConfigSourceChain secondary = null;
	
	private ConfigSourceChain fallback = null;
	
	public ConfigSourceManager() {
		primary = new ConfigSourceChain();
		primary.addSource(new ChatConfigSource());
		primary.setLifecycle(this);
		
		secondary = new ConfigSourceChain();
		secondary.addSource(new FileConfigSource());
		secondary.setLifecycle(this);
		
		fallback = new ConfigSourceChain();
		fallback.addSource(new ApiConfigSource());
		fallback.setLifecycle(this);
	}

	@Override
	public void refresh() {
		if(primary != null)
			primary.refresh();
		
		if(secondary != null)
			secondary.refresh();
		
		if(fallback != null)
			fallback.refresh();
	}
	
	/**
	 * Unlike refresh and reset, the getters do no null check, so they rely on the constructor
	 * having set every chain.
	 */
	public c getPrimaryConfig(){
		return primary.getConfig();
	}
	
	public c getSecondaryConfig(){
		return secondary.getConfig();
	}
	
	public  c getTertiaryConfig(){
		return fallback.getConfig();
	}
	
	public  c getTertiaryAltConfig(){
		return fallback.getAltConfig();
	}
	
	public  c getPrimaryAltConfig(){
		return primary.getAltConfig();
	}
	
	public  c getSecondaryAltConfig(){
		return secondary.getAltConfig();
	}
	
	public void reset(){
		if(primary != null){
			primary.reset();
		}
		
		if(secondary != null){
			secondary.reset();
		}
		
		if(fallback != null){
			fallback.reset();
		}
	}
}
