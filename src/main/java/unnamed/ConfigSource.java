/*
 * Contract shared by the three sources: build a c, list server b entries, and report whether the
 * source may be used.
 */
package unnamed;

import com.easemob.chat.core.e.b;
import com.easemob.chat.core.e.c;

import java.util.List;

interface ConfigSource {

	c createConfig();

	List<b> getServers();

	boolean isEnabled();

}
