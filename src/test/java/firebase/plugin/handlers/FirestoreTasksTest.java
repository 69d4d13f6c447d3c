/*
 * Drives PluginTask with different kind numbers against Firestore-style objects and checks the
 * visible effects. These cover listener events, bundle loading and its progress records, and named
 * queries from a loaded bundle. They also cover mutation batches, target ids, batch writes, index
 * settings and dynamic links. Kinds that block run on a fresh thread through run or link, which
 * join that thread before the asserts; the rest call run() directly. The client and source fields
 * are new for each test, so documents loaded in one test are never seen by another.
 */
package firebase.plugin.handlers;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import com.google.android.gms.tasks.TaskCompletionSource;
import java.io.ByteArrayInputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FirestoreTasksTest {
    /**
     * Its totalBytes of 90 reappears as bytesLoaded in the finished progress record.
     */
    static final String METADATA = element("{\"metadata\":{\"id\":\"b1\",\"createTime\":5,\"totalDocuments\":1,\"totalBytes\":90}}");
    final n5.w_2 client = new n5.w_2();
    final TaskCompletionSource<Object> source = new TaskCompletionSource<>();

    /**
     * Records the callback outcome; value starts as "none" so a null result can be told apart from
     * no call at all.
     */
    static class Reply implements t8.e0_2 {
        Object value = "none";
        Throwable error;
        public void a(Throwable e) { error = e; }
        public void b(Object result) { value = result; }
    }

    static String element(String json) {
        // Builds a bundle element by prefixing the JSON with its character length, e.g. {"a":1}
        // becomes 7{"a":1}.
        return json.length() + json;
    }

    static Map<String, Object> map(Object... pairs) {
        HashMap<String, Object> map = new HashMap<>();
        // Arguments alternate key then value; an odd count throws ArrayIndexOutOfBoundsException
        // on the last key, and no arguments give an empty map.
        for (int i = 0; i < pairs.length; i += 2) map.put((String) pairs[i], pairs[i + 1]);
        return map;
    }

    // Kinds that await must run off the main (test) thread.
    static Reply run(Object first, Object second, int kind) throws InterruptedException {
        Reply reply = new Reply();
        Thread thread = new Thread(new PluginTask(first, second, reply, kind));
        thread.start();
        // join orders the other thread's writes before this return, so the reply fields are
        // visible to the caller.
        thread.join();
        return reply;
    }

    k5.t0_2 load(String bundle) {
        // Held in an array so the anonymous stream subclass can set it from inside close().
        boolean[] closed = {false};
        k5.t0_2 task = new k5.t0_2();
        new PluginTask(client, new m5.f_2(new ByteArrayInputStream(bundle.getBytes()) {
            @Override public void close() { closed[0] = true; }
        }), task, 6).run();
        // Every load, good or bad, must close the input stream.
        assertTrue(closed[0]);
        return task;
    }

    static t8.s_2 app(String name, boolean persistent, k5.v0_2 cache) {
        return new t8.s_2(name, new k5.l0_2(persistent, cache));
    }

    static p5.n_2 store(t8.s_2 app) {
        return ((n5.w_2) t8.g_2.c(app).k.c).g;
    }

    @Test
    public void listenerGetsEventsUnlessMuted() {
        Object[] seen = new Object[2];
        n5.e_2 listener = new n5.e_2((value, error) -> { seen[0] = value; seen[1] = error; });
        k5.j0_2 error = new k5.j0_2("lost", k5.i0_2.NOT_FOUND, null);
        new PluginTask(listener, "event", error, 5).run();
        // Setting c to true mutes the listener, so the later "muted" event leaves seen holding the
        // first event and its error.
        listener.c = true;
        new PluginTask(listener, "muted", null, 5).run();
        assertArrayEquals(new Object[] {"event", error}, seen);
    }

    @Test
    public void bundleLoadsOnce() {
        String document = element("{\"document\":{\"name\":\"c/a\",\"fields\":{\"m\":{\"n\":1},\"t\":[\"x\"]}}}");
        k5.t0_2 task = load(METADATA + document);
        // Entry 1 is expected in state 2 with bytes equal to the document element's length, and
        // entry 2 in state 3 with the metadata's 90 bytes.
        k5.u0_2 running = task.progress.get(1), done = task.progress.get(2);
        assertEquals(asList(1, 2, (long) document.length(), 1, 3, 90L), asList(running.documentsLoaded, running.state, running.bytesLoaded, done.documentsLoaded, done.state, done.bytesLoaded));
        // Nested fields come back as plain maps and lists.
        assertEquals(map("m", map("n", 1), "t", asList("x")), client.g.documents.get("c/a"));
        assertTrue(client.i.changed.contains("c/a"));
        // With junk after the metadata, the first progress record already has state 3.
        assertEquals(3, load(METADATA + "junk").progress.get(0).state);
    }

    @Test
    public void badBundlesFailAndAreClosed() {
        // Three failures: a document element with no metadata before it, a length prefix of 99
        // followed by far fewer characters, and an empty stream; all give the same message.
        for (String bundle : new String[] {element("{\"document\":{\"name\":\"c/a\",\"fields\":{}}}"), "99{\"metadata\":", ""}) {
            assertEquals("Bundle failed to load", load(bundle).completion.getTask().getException().getMessage());
        }
    }

    @Test
    public void namedQueryFromLoadedBundle() {
        load(METADATA + element("{\"namedQuery\":{\"name\":\"q\",\"bundledQuery\":{\"path\":\"c\",\"limit\":3,\"limitType\":\"LAST\"}}}"));
        // Kind 7 looks up a named query; the limit comes back as a long and the limit type as the
        // string from the bundle.
        new PluginTask(client, "q", source, 7).run();
        n5.e0_2 query = (n5.e0_2) source.getTask().getResult();
        assertEquals(asList("c", 3L, "LAST"), asList(query.target.d, query.target.f, query.limitType));
        TaskCompletionSource<Object> unknown = new TaskCompletionSource<>();
        // An unknown name completes the source with a null result, not an error.
        new PluginTask(client, "other", unknown, 7).run();
        assertNull(unknown.getTask().getResult());
    }

    @Test
    public void writeMutationsCommitsOneBatch() {
        client.g.documents.put("c/b", map());
        // Both mutations go through one kind 8 call: afterwards only c/a remains with its fields,
        // and both paths are reported as changed.
        new PluginTask(client, asList(new r5.h_2(new q5.i_2("c/a"), r5.m_2.c, map("n", 1), null), new r5.e_2(new q5.i_2("c/b"), r5.m_2.c)), source, 8).run();
        assertTrue(source.getTask().isSuccessful());
        assertEquals(Collections.singletonMap("c/a", map("n", 1)), client.g.documents);
        assertEquals(new HashSet<>(asList("c/a", "c/b")), client.i.changed);
        assertEquals(Collections.emptyMap(), client.i.m.get(client.i.p));
    }

    @Test
    public void targetIdsStepByTwo() {
        b0.i_2 first = new b0.i_2(), second = new b0.i_2();
        n5.k0_2 target = new n5.k0_2("c", null, null, null, -1, null, null);
        new PluginTask(client.g, first, target, 9).run();
        new PluginTask(client.g, second, target, 9).run();
        // Ids run 2, 4, 6: each allocation takes the next even number, and the counter read
        // afterwards already holds the next id.
        assertEquals(asList(2, 4, 6), asList(first.b, second.b, client.g.m.b));
        // Targets are kept in allocation order.
        assertEquals(asList(first.c, second.c), client.g.targets);
    }

    @Test
    public void batchWritesReachTheStore() throws InterruptedException {
        t8.s_2 app = app("batch", false, null);
        // Write types are 1-based enum ints: 2 update, 3 set, 4 delete.
        Reply reply = run(app, asList(new t8.d0_2(3, "c/a", map("a", map("x", 1, "y", 2), "b", 1), new t8.w_2(null, null)),
                new t8.d0_2(3, "c/a", map("a", map("x", 9)), new t8.w_2(true, null)),
                new t8.d0_2(3, "c/a", map("b", 5, "c", 7), new t8.w_2(false, asList(asList("b")))),
                new t8.d0_2(2, "c/a", map("a.y", 3), null),
                new t8.d0_2(3, "c/b", map(), new t8.w_2(null, null)), new t8.d0_2(4, "c/b", null, null)), 16);
        // A successful batch reports neither a value nor an error.
        assertEquals(asList(null, null), asList(reply.value, reply.error));
        // Traced in order: the second write changes x to 9 while y survives, the third adds only
        // b=5 and not c, and the update sets a.y to 3; c/b is set and then deleted.
        assertEquals(Collections.singletonMap("c/a", map("a", map("x", 9, "y", 3), "b", 5)), store(app).documents);
    }

    @Test
    public void failedAndEmptyBatches() throws InterruptedException {
        t8.s_2 app = app("failing", false, null);
        // An empty list completes with a null value and nextBatchId stays at 1, so no batch is
        // used up.
        assertNull(run(app, asList(), 16).value);
        assertEquals(1, store(app).nextBatchId);
        // An update on a missing document fails with NOT_FOUND, and the set in the same batch is
        // not applied either.
        Reply failed = run(app, asList(new t8.d0_2(3, "c/a", map(), new t8.w_2(null, null)), new t8.d0_2(2, "c/none", map("n", 1), null)), 16);
        assertEquals(k5.i0_2.NOT_FOUND, ((k5.j0_2) failed.error).a);
        assertTrue(store(app).documents.isEmpty());
        // A delete on the one-segment path "c" is rejected with IllegalArgumentException.
        assertTrue(run(app, asList(new t8.d0_2(4, "c", null, null)), 16).error instanceof IllegalArgumentException);
    }

    @Test
    public void awaitedPathActsOnTheStore() throws InterruptedException {
        // Kind 17 on a document path completes with neither a value nor an error.
        Reply read = run(app("read", false, null), "c/a", 17);
        assertEquals(asList(null, null), asList(read.value, read.error));
        // c/a/b fails where c/a succeeds.
        assertTrue(run(app("read", false, null), "c/a/b", 17).error instanceof IllegalArgumentException);
    }

    @Test
    public void indexManagerRequests() throws InterruptedException {
        t8.s_2 app = app("indexes", false, new k5.z0_2());
        // Kind 18 with ENABLE_INDEX_AUTO_CREATION completes with a null value.
        assertNull(run(app, t8.u_2.ENABLE_INDEX_AUTO_CREATION, 18).value);
        e.j_2 manager = t8.g_2.c(app).m;
        // Added directly so that DELETE_ALL_INDEXES has something to clear.
        store(app).indexes.add("c.n");
        run(app, "c/a", 17); // waits for the client's queue
        assertTrue(store(app).automaticIndexing);
        run(app, t8.u_2.DISABLE_INDEX_AUTO_CREATION, 18);
        run(app, t8.u_2.DELETE_ALL_INDEXES, 18);
        run(app, "c/a", 17);
        // m is the same object before and after these requests.
        assertEquals(asList(false, true, manager), asList(store(app).automaticIndexing, store(app).indexes.isEmpty(), t8.g_2.c(app).m));
        // Both apps pass true; m is made for the one with no cache argument and stays null for the
        // one with a k5.v0_2, though the request still completes.
        t8.s_2 flagged = app("flagged", true, null), memory = app("memory", true, new k5.v0_2());
        run(flagged, t8.u_2.DISABLE_INDEX_AUTO_CREATION, 18);
        assertNotNull(t8.g_2.c(flagged).m);
        assertNull(run(memory, t8.u_2.ENABLE_INDEX_AUTO_CREATION, 18).value);
        assertNull(t8.g_2.c(memory).m);
    }

    static Map<?, ?> link(Map<String, Object> parameters) throws InterruptedException {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        // Kind 15 takes an s8.b_2 and the parameter map, and runs off the test thread just as
        // run() does.
        Thread thread = new Thread(new PluginTask(new s8.b_2(), parameters, source, 15));
        thread.start();
        thread.join();
        return (Map<?, ?>) source.getTask().getResult();
    }

    @Test
    public void shortDynamicLinks() throws InterruptedException {
        Map<?, ?> built = link(map("uriPrefix", "https://x.page.link", "link", "https://x.com", "shortLinkType", 1));
        Map<?, ?> given = link(map("longDynamicLink", "https://x.page.link/?link=https://x.com&utm=1"));
        // A built link gets a four-character suffix on the prefix, and its preview link is that
        // URL plus ?d=1, with no warnings.
        assertTrue(((String) built.get("url")).matches("https://x\\.page\\.link/\\w{4}"));
        assertEquals(asList(built.get("url") + "?d=1", asList()), asList(built.get("previewLink"), built.get("warnings")));
        // A given long link gets a seventeen-character suffix, and its unknown utm parameter is
        // reported as a warning.
        assertTrue(((String) given.get("url")).matches("https://x\\.page\\.link/\\w{17}"));
        assertEquals(asList("Param 'utm' is not recognized"), given.get("warnings"));
    }
}
