/*
 * Holds a private static list of package names, seeded with one entry by an anonymous subclass's
 * instance initializer.
 */
package cn.garrilix.lib;

import java.util.ArrayList;
import java.util.List;

public class PackageSecurity {
	private static final List<String> allowedPackages = new ArrayList<String>() {
		private static final long serialVersionUID = -8081499747421008718L;
		{
			add("cn.peldarel.baobao");
		}
	};
}
