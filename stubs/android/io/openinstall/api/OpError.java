// Stand-in for the install-attribution SDK (not served here): an error handed to a callback.
package io.openinstall.api;

public class OpError {
}
