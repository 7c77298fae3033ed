// Stand-in for the ad service's banner view: only the type is used.
package com.google.android.gms.ads;

public class AdView {
}
