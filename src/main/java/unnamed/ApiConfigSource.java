/*
 * Builds endpoint settings for the fallback chain in ConfigSourceManager. createConfig fills a new
 * c from EMInternalConfigManager and the shared https flag, getServers reads list d from the
 * current app-level a, and isEnabled gates the source on a manager flag plus production mode.
 */
package unnamed;

import com.easemob.chat.EMChatConfig;
import com.easemob.chat.EMChatConfig.EMEnvMode;
import com.easemob.chat.core.EMInternalConfigManager;
import com.easemob.chat.core.e.a;
import com.easemob.chat.core.e.b;
import com.easemob.chat.core.e.c;

import java.util.List;

class ApiConfigSource implements ConfigSource{

	@Override
	public c createConfig() {
		c config =new c();
		config.a=EMInternalConfigManager.a().i();
		// Port follows the scheme the https flag picks.
		config.b=EMChatConfig.getInstance().getIsHttps()?443:80;
		// The flag is read a second time here, so scheme and port agree unless the flag changes
		// between the two reads.
		config.c=EMChatConfig.getInstance().getIsHttps()?"https":"http";
		return config;
	}

	@Override
	public List<b> getServers() {
		a appConfig = com.easemob.chat.core.e.a().h();
		// Yields null, not an empty list, when no app-level a exists yet, so callers must handle
		// null.
		return appConfig != null ? appConfig.d : null;
	}
	
   @Override
	public boolean isEnabled() {
		// Both must hold: in any env mode other than EMProductMode this source is off whatever e()
		// returns.
		return EMInternalConfigManager.a().e() && EMInternalConfigManager.a().p() == EMEnvMode.EMProductMode;
	}
}
