// Stand-in for Play services' Api: the token naming a service API.
package com.google.android.gms.common.api;

public final class i_2 {
}
