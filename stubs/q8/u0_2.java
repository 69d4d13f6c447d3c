// Stand-in for the generated reply of a plugin call, handed in by the Flutter side.
package q8;

public interface u0_2 {
    void a(Throwable error);

    void b(Object result);
}
