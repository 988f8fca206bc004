// Plain stand-in for the RevMob SDK's ad listener, written from this app's com.revmob callers, which
// only pass it along.
package com.revmob;

public interface AdListener {
}
