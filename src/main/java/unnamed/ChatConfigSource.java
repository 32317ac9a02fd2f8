/*
 * Builds endpoint settings for the primary chain in ConfigSourceManager, with servers taken from
 * list e of the app-level a and use gated on manager flag c() plus production mode.
 */
package unnamed;

import com.easemob.chat.EMChatConfig.EMEnvMode;
import com.easemob.chat.core.EMInternalConfigManager;
import com.easemob.chat.core.e.a;
import com.easemob.chat.core.e.b;
import com.easemob.chat.core.e.c;

import java.util.List;

class ChatConfigSource implements ConfigSource{

	@Override
	public c createConfig() {
		c config =new c();
		config.a=EMInternalConfigManager.a().f();
		// Unlike the other two sources, field b comes from the static EMInternalConfigManager.a
		// instead of the https flag, and field c is left unset.
		config.b=EMInternalConfigManager.a;
		
		return config;
	}

	@Override
	public List<b> getServers() {
		a appConfig = com.easemob.chat.core.e.a().h();
		// Null when no app-level a exists yet.
		return appConfig != null ? appConfig.e : null;
	}
	
	@Override
	public boolean isEnabled() {
		return EMInternalConfigManager.a().c() && EMInternalConfigManager.a().p() == EMEnvMode.EMProductMode;
	}
}
