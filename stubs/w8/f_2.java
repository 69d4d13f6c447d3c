// Stand-in for the Flutter Firebase Messaging plugin.
package w8;

public final class f_2 {
}
