// Dynamic Links' ShortDynamicLink.
package c5;

public interface e_2 {
}
