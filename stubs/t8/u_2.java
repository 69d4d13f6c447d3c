// Firestore plugin's index manager request.
package t8;

public enum u_2 {
    ENABLE_INDEX_AUTO_CREATION, DISABLE_INDEX_AUTO_CREATION, DELETE_ALL_INDEXES
}
