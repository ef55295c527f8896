/*
 * Server-side proxy that adds nothing to NVLCommonProxy.
 */
package hu.tornetia.nvluniversalhelp.proxies;

public class NVLServerProxy extends NVLCommonProxy {
}
