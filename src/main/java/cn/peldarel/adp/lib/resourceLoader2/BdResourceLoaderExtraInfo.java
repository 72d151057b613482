package cn.peldarel.adp.lib.resourceLoader2;

import java.util.HashMap;

/**
 * Named values a caller passes along with a resource request (for example where it comes from).
 */
public class BdResourceLoaderExtraInfo extends HashMap<String, Object> {
}
