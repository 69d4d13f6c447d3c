// Firestore's Precondition.
package r5;

public final class m_2 {
    public static final m_2 c = new m_2(null);
    /**
     * Firestore's also checks updateTime.
     */
    final Boolean exists;
    m_2(Boolean exists) {
        this.exists = exists;
    }
    public static m_2 a(boolean exists) {
        return new m_2(exists);
    }
}
