// Dynamic Links' ShortDynamicLink.Warning.
package c5;

public interface d_2 {
}
