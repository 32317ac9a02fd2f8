/*
 * Builds endpoint settings for the secondary chain in ConfigSourceManager. Field a comes from
 * EMInternalConfigManager h(), servers come from list f of the app-level a, and use is gated on
 * manager flag d() plus production mode.
 */
package unnamed;

import com.easemob.chat.EMChatConfig;
import com.easemob.chat.EMChatConfig.EMEnvMode;
import com.easemob.chat.core.EMInternalConfigManager;
import com.easemob.chat.core.e.a;
import com.easemob.chat.core.e.b;
import com.easemob.chat.core.e.c;

import java.util.List;

class FileConfigSource implements ConfigSource{

	@Override
	public c createConfig() {
		c config =new c();
		config.a=EMInternalConfigManager.a().h();
		// Port follows the scheme the https flag picks.
		config.b=EMChatConfig.getInstance().getIsHttps()?443:80;
		// The flag is read a second time here, so scheme and port agree unless it changes between
		// the reads.
		config.c=EMChatConfig.getInstance().getIsHttps()?"https":"http";
		
		return config;
	}

	@Override
	public List<b> getServers() {
		a appConfig = com.easemob.chat.core.e.a().h();
		// Null when no app-level a exists yet.
		return appConfig != null ? appConfig.f : null;
	}
	
	@Override
	public boolean isEnabled() {
		// Off in every env mode other than EMProductMode, whatever d() returns.
		return EMInternalConfigManager.a().d() && EMInternalConfigManager.a().p() == EMEnvMode.EMProductMode;
	}
}
