/*
 * Runs one of many small deferred jobs, chosen by the integer kind, on three captured objects that
 * each branch casts to the types it needs. The jobs span emoji font loading, fragment view
 * transitions, a Play services availability check, Firestore bundle loading, named queries,
 * writes, target allocation and batches, Firebase Auth token lookup, Firebase app description,
 * dynamic link shortening, messaging auto-init, and NFC tag discovery. Most branches report
 * through a TaskCompletionSource or a plugin result callback rather than a return value, so
 * callers wait on that object. Several branches call Tasks.await, which blocks the running thread
 * until the inner task finishes.
 */
package firebase.plugin.handlers;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.nfc.NdefMessage;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.MifareClassic;
import android.nfc.tech.MifareUltralight;
import android.nfc.tech.Ndef;
import android.nfc.tech.NfcA;
import android.nfc.tech.NfcB;
import android.nfc.tech.NfcF;
import android.nfc.tech.NfcV;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;

import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.sequences.SequencesKt;

import k5.i0_2;
import k5.j0_2;
import k5.l0_2;
import k5.t0_2;
import k5.u0_2;
import k5.v0_2;
import k5.z0_2;

import m.z2_2;

import n5.e0_2;
import n5.k0_2;
import n5.m0_2;

import p5.d1_2;
import p5.f0_2;

import t0.a1_2;
import t0.f1_2;
import t0.h1_2;
import t0.n1_2;
import t0.o1_2;

/** Runnable that performs one of several deferred tasks, selected by {@code kind}, on three captured values. */
public final class PluginTask implements Runnable {
  /**
   * Selects the branch in run(); cases 0 to 19 are explicit and any other value falls through to
   * the NFC tag branch.
   */
  public final int kind;
  /**
   * The meaning of first, second and third differs per kind; each branch casts them, so an object
   * of the wrong type fails with ClassCastException when run() executes, not at construction.
   */
  public final Object first;
  public final Object second;
  public final Object third;

  /**
   * The argument order puts kind last, unlike the field order, so call sites must pass the three
   * objects first.
   */
  public PluginTask(Object first, Object second, Object third, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final void run() {
    // Only the dynamic link branch reads this; it stays 1 unless the request's shortLinkType is 1,
    // in which case it becomes 2.
    int shortLinkType = 1;
    switch (kind) {
      // Gets a font config from the loader's a value and hands the executor to its loader, then
      // starts loading with a callback wrapper; any failure goes to callback.L0 and shuts the
      // executor down.
      case 0:
        t2.j_2 loader = (t2.j_2) this.first;
        q9.i_2 callback = (q9.i_2) this.second;
        ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
        // getClass() throws NullPointerException for a null loader here, before the try block, so
        // that case never reaches callback.L0.
        loader.getClass();
        try {
          h_2 fontConfig = b3.b_2.d(loader.a);
          if (fontConfig != null) {
            t_2 fontLoader = (t_2) fontConfig.a;
            // The executor is stored while holding the loader's d monitor, so other code that
            // locks the same object sees a consistent value.
            synchronized (fontLoader.d) {
              fontLoader.f = threadPoolExecutor;
            }
            fontConfig.a.a(new o_2(callback, threadPoolExecutor));
            return;
          }
          // Thrown inside the try, so a missing provider takes the same path as any other failure:
          // callback.L0 followed by executor shutdown.
          throw new RuntimeException("EmojiCompat font provider not available on this device.");
        } catch (Throwable failure) {
          callback.L0(failure);
          threadPoolExecutor.shutdown();
          return;
        }
      case 1:
        ViewGroup container = (ViewGroup) this.first;
        View viewToAnimate = (View) this.second;
        t0.f_2 animInfo = (t0.f_2) this.third;
        Intrinsics.checkNotNullParameter(container, "$container");
        Intrinsics.checkNotNullParameter(animInfo, "this$0");
        // The transition is ended on the container before the operation is notified through
        // animInfo.c.a, so the view is released from the container before completion is signalled.
        container.endViewTransition(viewToAnimate);
        ((o1_2) animInfo.c.a).c(animInfo);
        return;
      case 2:
        o1_2 inOperation = (o1_2) this.first;
        o1_2 outOperation = (o1_2) this.second;
        t0.o_2 effect = (t0.o_2) this.third;
        Intrinsics.checkNotNullParameter(effect, "this$0");
        t0.a0_2 inFragment = inOperation.c;
        t0.a0_2 outFragment = outOperation.c;
        f1_2 transitionImpl = a1_2.a;
        Intrinsics.checkNotNullParameter(inFragment, "inFragment");
        Intrinsics.checkNotNullParameter(outFragment, "outFragment");
        Intrinsics.checkNotNullParameter(effect.n, "sharedElements");
        return;
      case 3:
        h1_2 impl = (h1_2) this.first;
        View firstOutEpicenterView = (View) this.second;
        Rect lastInEpicenterRect = (Rect) this.third;
        Intrinsics.checkNotNullParameter(impl, "$impl");
        Intrinsics.checkNotNullParameter(lastInEpicenterRect, "$lastInEpicenterRect");
        // impl is only null-checked; the work is done by the static h1_2.b using the outgoing view
        // and the epicenter rectangle.
        h1_2.b(firstOutEpicenterView, lastInEpicenterRect);
        return;
      // Checks Play services availability and either resolves the source with a client built for
      // the main looper or fails it with an IllegalStateException describing the status.
      case 4:
        t2.d_2 availability = (t2.d_2) this.first;
        Context context = (Context) this.second;
        TaskCompletionSource source = (TaskCompletionSource) this.third;
        // A status of 0 is the only value that leads to the client being built; every other code
        // becomes an error message.
        int status = availability.c(context, t2.e_2.a);
        if (status == 0) {
          com.google.android.gms.common.api.i_2 api = k3.c_2.a;
          r1.j_2 mapper = new r1.j_2(12);
          Looper mainLooper = Looper.getMainLooper();
          com.google.android.gms.common.api.k_2 settings = new com.google.android.gms.common.api.k_2(mapper, mainLooper);
          source.setResult(new k3.g_2(context, null, api, null, settings));
          return;
        }
        // Maps status codes to text: 1 missing, 2 out of date, 3 disabled, 9 not authentic, 18
        // being updated, anything else unknown; for example status 2 yields the out-of-date
        // message appended to the prefix.
        String message = "SafetyNet unavailable; unable to connect to Google Play Services: ".concat(status != 1 ? status != 2 ? status != 3 ? status != 9 ? status != 18 ? "Unknown error." : "Google Play services is currently being updated on this device." : "The version of the Google Play services installed on this device is not authentic." : "The installed version of Google Play services has been disabled on this device." : "The installed version of Google Play services is out of date." : "Google Play services is missing on this device.");
        source.setException(new IllegalStateException(message));
        return;
      case 5:
        n5.e_2 asyncListener = (n5.e_2) this.first;
        Object value = this.second;
        j0_2 error = (j0_2) this.third;
        // Only forward the event while the listener is not muted.
        if (!asyncListener.c) {
          asyncListener.b.a(value, error);
        }
        return;
      // Loads a bundle from the reader into the local store, reporting progress to loadTask, and
      // closes the reader's stream in every outcome.
      case 6:
        n5.w_2 client = (n5.w_2) this.first;
        m5.f_2 bundleReader = (m5.f_2) this.second;
        t0_2 loadTask = (t0_2) this.third;
        n5.j0_2 syncEngine = client.i;
        p5.n_2 localStore = syncEngine.a;
        try {
          // The reader caches its metadata in c; when it is absent the first element read must be
          // metadata, and the byte counter e is reset to zero once it is stored.
          m5.e_2 metadata = bundleReader.c;
          if (metadata == null) {
            m5.c_2 firstElement = bundleReader.c();
            if (firstElement instanceof m5.e_2) {
              metadata = (m5.e_2) firstElement;
              bundleReader.c = metadata;
              bundleReader.e = 0L;
            } else {
              bundleReader.a("Expected first element in bundle to be a metadata object");
              throw null;
            }
          }
          // If the local store reports the bundle as already handled, the task completes at once
          // with a final state and no elements are read.
          if (!localStore.c(metadata)) {
            // The initial progress reports zero against the metadata's d and e values.
            loadTask.c(new u0_2(0, metadata.d, 0L, metadata.e, null, 2));
            m5.d_2 bundleLoader = new m5.d_2(localStore, metadata);
            long previousBytes = 0L;
            while (true) {
              // Re-checks the cached metadata on each pass; once c is set this block does nothing.
              if (bundleReader.c == null) {
                m5.c_2 nextMetadata = bundleReader.c();
                if (nextMetadata instanceof m5.e_2) {
                  bundleReader.c = (m5.e_2) nextMetadata;
                  bundleReader.e = 0L;
                } else {
                  bundleReader.a("Expected first element in bundle to be a metadata object");
                  throw null;
                }
              }
              m5.c_2 element = bundleReader.c();
              // A null element marks the end of the bundle: changes are applied through the sync
              // engine, the bundle is saved in a "Save bundle" transaction, and the final state
              // reports d and e against themselves.
              if (element == null) {
                syncEngine.b(bundleLoader.j(), null);
                localStore.a.U0("Save bundle", new c.q_2(24, localStore, metadata));
                loadTask.b(new u0_2(metadata.d, metadata.d, metadata.e, metadata.e, null, 3));
                break;
              }
              // Progress is reported as the number of bytes read since the previous element.
              long bytes = bundleReader.e;
              // For example, if e reads 120 after the first element and 300 after the second, the
              // loader receives 120 and then 180.
              u0_2 progress = bundleLoader.i(element, bytes - previousBytes);
              if (progress != null) {
                loadTask.c(progress);
              }
              previousBytes = bytes;
            }
          } else {
            loadTask.b(new u0_2(metadata.d, metadata.d, metadata.e, metadata.e, null, 3));
          }
        } catch (Exception e) {
          // Any exception, including one from a malformed first element, is logged and fails the
          // task with INVALID_ARGUMENT.
          b3.b_2.O("Firestore", "Loading bundle failed : %s", e);
          loadTask.a(new j0_2("Bundle failed to load", i0_2.INVALID_ARGUMENT, e));
        } finally {
          try {
            // Closing happens in finally so the stream is released on success, early completion
            // and failure; a close error is only logged and does not change the task result.
            bundleReader.b.close();
          } catch (IOException closeError) {
            b3.b_2.O("SyncEngine", "Exception while closing bundle", closeError);
          }
        }
        return;
      case 7:
        n5.w_2 queryClient = (n5.w_2) this.first;
        String queryName = (String) this.second;
        TaskCompletionSource source2 = (TaskCompletionSource) this.third;
        p5.n_2 queryLocalStore = queryClient.g;
        queryLocalStore.getClass();
        // Looks up the named query inside a "Get named query" store call; the result is null when
        // no query with that name exists.
        m5.i_2 namedQuery = (m5.i_2) queryLocalStore.a.T0("Get named query", new d2.i_2(9, queryLocalStore, queryName));
        if (namedQuery != null) {
          m5.h_2 bundledQuery = namedQuery.b;
          k0_2 target = bundledQuery.a;
          // Rebuilds a query object from the stored target's fields plus the bundled query's b
          // value.
          source2.setResult(new e0_2(target.d, target.e, target.c, target.b, target.f, bundledQuery.b, target.g, target.h));
          return;
        }
        // An unknown name resolves the source with null rather than failing it.
        source2.setResult(null);
        return;
      // Writes the mutations locally, then registers the source so it can be completed later, once
      // the batch is done; it is not resolved here.
      case 8:
        n5.w_2 writeClient = (n5.w_2) this.first;
        List mutations = (List) this.second;
        TaskCompletionSource source3 = (TaskCompletionSource) this.third;
        n5.j0_2 writeSyncEngine = writeClient.i;
        writeSyncEngine.a("writeMutations");
        p5.n_2 writeLocalStore = writeSyncEngine.a;
        writeLocalStore.getClass();
        // All mutations in one call share a single local write time taken from the current clock.
        k4.q_2 localWriteTime = new k4.q_2(new Date());
        // Collecting the keys into a set means several mutations on the same document contribute
        // that key only once.
        HashSet keys = new HashSet();
        Iterator mutationIterator = mutations.iterator();
        while (mutationIterator.hasNext()) {
          keys.add(((r5.h_2) mutationIterator.next()).a);
        }
        // The local write runs as one store call and yields the new batch id in a and the changed
        // documents in b.
        p5.h_2 writeResult = (p5.h_2) writeLocalStore.a.T0("Locally write mutations", new e2.i_2(writeLocalStore, keys, mutations, localWriteTime));
        int batchId = writeResult.a;
        HashMap pendingCallbacks = writeSyncEngine.m;
        // Callbacks are grouped first by the current user p and then by batch id; the inner map is
        // created on first use for a user.
        Map userCallbacks = (Map) pendingCallbacks.get(writeSyncEngine.p);
        if (userCallbacks == null) {
          userCallbacks = new HashMap();
          pendingCallbacks.put(writeSyncEngine.p, userCallbacks);
        }
        userCallbacks.put(batchId, source3);
        // Changes are emitted before b.c() is called on the remote side, so local views update
        // first.
        writeSyncEngine.b(writeResult.b, null);
        writeSyncEngine.b.c();
        return;
      // Allocates a new target id, records it and its target data in the holder, and saves the
      // data in the target cache.
      case 9:
        p5.n_2 targetStore = (p5.n_2) this.first;
        b0.i_2 targetHolder = (b0.i_2) this.second;
        k0_2 query = (k0_2) this.third;
        e0.k_2 targetIdGenerator = targetStore.m;
        // The generator advances by 2, so ids from one generator keep the same parity; for example
        // b = 4 hands out 4 and leaves 6 for the next call.
        int targetId = targetIdGenerator.b;
        targetIdGenerator.b = targetId + 2;
        targetHolder.b = targetId;
        // The new target is tagged LISTEN and takes its snapshot version from the store's
        // k0().u().
        d1_2 targetData = new d1_2(query, targetId, targetStore.a.k0().u(), f0_2.LISTEN);
        targetHolder.c = targetData;
        targetStore.i.b(targetData);
        return;
      case 10:
        Callable callable = (Callable) this.first;
        Executor executor = (Executor) this.second;
        TaskCompletionSource source4 = (TaskCompletionSource) this.third;
        try {
          ((Task) callable.call()).continueWith(executor, new n5.u_2(source4));
          return;
        } catch (Exception e) {
          source4.setException(e);
          return;
        } catch (Throwable t) {
          source4.setException(new IllegalStateException("Unhandled throwable in callTask.", t));
          return;
        }
      case 11:
        e6.h_2 service = (e6.h_2) this.first;
        Intent intent = (Intent) this.second;
        TaskCompletionSource source5 = (TaskCompletionSource) this.third;
        service.getClass();
        try {
          service.b(intent);
          source5.setResult(null);
          return;
        } catch (Throwable t) {
          source5.setResult(null);
          throw t;
        }
      case 12:
        c8.z_2 responder = (c8.z_2) this.first;
        v_2 keyData = (v_2) this.second;
        KeyEvent keyEvent = (KeyEvent) this.third;
        responder.getClass();
        // Passes false along with the key data's b and a values and the event's timestamp.
        responder.c(false, keyData.b, keyData.a, keyEvent.getEventTime());
        return;
      case 13:
        q8.j_2 authPlugin = (q8.j_2) this.first;
        q8.u0_2 resultCallback = (q8.u0_2) this.second;
        Boolean forceRefresh = (Boolean) this.third;
        w4.p_2 currentUser = q8.f_2.a(authPlugin);
        // Without a signed-in user the callback gets the error from b3.b_2.z() and no token is
        // requested.
        if (currentUser == null) {
          resultCallback.a(b3.b_2.z());
          return;
        }
        try {
          // Unboxing happens inside the try, so a null forceRefresh becomes a NullPointerException
          // reported through resultCallback.a; the token call itself blocks in Tasks.await.
          boolean booleanValue = forceRefresh.booleanValue();
          // The auth instance is resolved from the user's c value, so the token comes from the
          // user's own app and not from the default instance.
          resultCallback.b(d3.g_2.I0((w4.q_2) Tasks.await(FirebaseAuth.getInstance(k4.h_2.f(((x4.g_2) currentUser).c)).i(currentUser, booleanValue))));
          return;
        } catch (Exception e) {
          resultCallback.a(b3.b_2.C(e));
          return;
        }
      case 14:
        r8.c_2 corePlugin = (r8.c_2) this.first;
        k4.h_2 firebaseApp = (k4.h_2) this.second;
        TaskCompletionSource source6 = (TaskCompletionSource) this.third;
        corePlugin.getClass();
        try {
          firebaseApp.a();
          String appName = firebaseApp.b;
          firebaseApp.a();
          r8.i_2 options = r8.c_2.a(firebaseApp.c);
          Boolean automaticDataCollection = firebaseApp.k();
          // Plugin constants are awaited before the null checks, so a null name is detected only
          // after this blocking call returns.
          Map pluginConstants = (Map) Tasks.await(FlutterFirebasePluginRegistry.getPluginConstantsForFirebaseApp(firebaseApp));
          r8.j_2 appResult = new r8.j_2();
          // A null name or null constants throws IllegalStateException, which the catch turns into
          // a source failure; the name is checked first.
          if (appName != null) {
            appResult.a = appName;
            appResult.b = options;
            appResult.c = automaticDataCollection;
            if (pluginConstants != null) {
              appResult.d = pluginConstants;
              source6.setResult(appResult);
              return;
            }
            throw new IllegalStateException("Nonnull field \"pluginConstants\" is null.");
          }
          throw new IllegalStateException("Nonnull field \"name\" is null.");
        } catch (Exception e) {
          source6.setException(e);
          return;
        }
      case 15:
        s8.b_2 linksPlugin = (s8.b_2) this.first;
        Map parameters = (Map) this.second;
        TaskCompletionSource source7 = (TaskCompletionSource) this.third;
        linksPlugin.getClass();
        try {
          z2_2 linkBuilder = s8.b_2.b(parameters);
          // When a long link is given, it is stored in the builder's bundle under "dynamicLink" as
          // a parsed Uri.
          String longLink = (String) parameters.get("longDynamicLink");
          if (longLink != null) {
            ((Bundle) linkBuilder.c).putParcelable("dynamicLink", Uri.parse(longLink));
          }
          // A requested type of 1 becomes 2; a missing value or any other number leaves the
          // default of 1.
          Integer requestedType = (Integer) parameters.get("shortLinkType");
          if (requestedType != null) {
            if (requestedType.intValue() == 1) {
              shortLinkType = 2;
            }
          }
          HashMap linkResult = new HashMap();
          // Blocks until shortening finishes; any failure, including an interrupted wait, is
          // caught and set on the source.
          c5.e_2 shortLink = (c5.e_2) Tasks.await(linkBuilder.I(shortLinkType));
          ArrayList warnings = new ArrayList();
          // Each warning contributes only its a value, so the result's warnings list holds plain
          // values in the order returned.
          for (c5.d_2 warning : (List<c5.d_2>) ((d5.n_2) shortLink).c) {
            warnings.add(((d5.m_2) warning).a);
          }
          linkResult.put("url", ((d5.n_2) shortLink).a.toString());
          linkResult.put("warnings", warnings);
          linkResult.put("previewLink", ((d5.n_2) shortLink).b.toString());
          source7.setResult(linkResult);
          return;
        } catch (Exception e) {
          source7.setException(e);
          return;
        }
      case 16:
        t8.s_2 firestorePlugin = (t8.s_2) this.first;
        List writes = (List) this.second;
        t8.e0_2 result = (t8.e0_2) this.third;
        try {
          FirebaseFirestore firestore = t8.g_2.c(firestorePlugin);
          // M() on the async queue is called before any document reference or batch is built.
          firestore.k.M();
          w0.b_2 batch = new w0.b_2(firestore);
          Iterator writeIterator = writes.iterator();
          while (writeIterator.hasNext()) {
            t8.d0_2 write = (t8.d0_2) writeIterator.next();
            int writeType = write.a;
            n1_2.b(writeType);
            String documentPath = write.b;
            Objects.requireNonNull(documentPath);
            Map data = write.c;
            k5.p_2 document = firestore.d(documentPath);
            // Type index 1 adds a mutation from data parsed by h.D with precondition
            // r5.m_2.a(true); 2 goes through batch.K with set options; 3 adds an r5.e_2 mutation
            // with precondition r5.m_2.c; any other index adds nothing.
            int typeIndex = n1_2.e(writeType);
            q5.i_2 documentKey = document.a;
            if (typeIndex == 1) {
              Objects.requireNonNull(data);
              m0_2 parsedUpdate = ((FirebaseFirestore) batch.c).h.D(data);
              ((FirebaseFirestore) batch.c).j(document);
              batch.N();
              ((ArrayList) batch.d).add(parsedUpdate.a(documentKey, r5.m_2.a(true)));
            } else if (typeIndex == 2) {
              t8.w_2 writeOptions = write.d;
              Objects.requireNonNull(writeOptions);
              Boolean merge = writeOptions.a;
              k5.h1_2 setOptions;
              Map setData;
              // Merge true uses h1_2.d and ignores merge fields; otherwise a merge field list
              // gives field-path options, and with no list the write uses h1_2.c and continue
              // skips the shared K call below.
              if (merge != null && merge) {
                Objects.requireNonNull(data);
                setOptions = k5.h1_2.d;
                setData = data;
              } else {
                List mergeFields = writeOptions.b;
                if (mergeFields == null) {
                  Objects.requireNonNull(data);
                  batch.K(document, data, k5.h1_2.c);
                  continue;
                }
                ArrayList fieldPaths = j6.d0_2.Q(mergeFields);
                Objects.requireNonNull(data);
                setOptions = k5.h1_2.a(fieldPaths);
                setData = data;
              }
              batch.K(document, setData, setOptions);
            } else if (typeIndex == 3) {
              ((FirebaseFirestore) batch.c).j(document);
              batch.N();
              ((ArrayList) batch.d).add(new r5.e_2(documentKey, r5.m_2.c));
            }
          }
          // With no collected mutations no commit is queued and the await returns at once;
          // otherwise the commit runs on the async queue and this thread waits for it.
          batch.N();
          batch.b = true;
          Tasks.await(!((ArrayList) batch.d).isEmpty() ? (Task) ((FirebaseFirestore) batch.c).k.J(new k5.e_2(batch, 3)) : Tasks.forResult(null));
          result.b(null);
          return;
        } catch (Exception e) {
          // Every failure inside the try, including a null path or missing data, is reported
          // through b3.b_2.F.
          b3.b_2.F(result, e);
          return;
        }
      case 17:
        t8.s_2 firestorePlugin2 = (t8.s_2) this.first;
        String path = (String) this.second;
        t8.e0_2 result2 = (t8.e0_2) this.third;
        try {
          // Blocks on the instance's h(path) task and reports success only after it completes.
          Tasks.await(t8.g_2.c(firestorePlugin2).h(path));
          result2.b(null);
          return;
        } catch (Exception e) {
          b3.b_2.F(result2, e);
          return;
        }
      // Runs an index manager action chosen by the request's ordinal when persistent caching
      // allows it.
      case 18:
        t8.s_2 firestorePlugin3 = (t8.s_2) this.first;
        t8.u_2 persistenceCacheIndexManagerRequest = (t8.u_2) this.second;
        t8.e0_2 result3 = (t8.e0_2) this.third;
        FirebaseFirestore indexFirestore = t8.g_2.c(firestorePlugin3);
        z2_2 asyncQueue = indexFirestore.k;
        asyncQueue.M();
        // The index manager exists only when persistent caching is in use.
        if (indexFirestore.m == null) {
          l0_2 firestoreSettings = indexFirestore.j;
          v0_2 cacheSettings = firestoreSettings.e;
          // The index manager is created only when the cache settings are persistent, or when
          // there are no cache settings and the settings' c flag is true. Once created, it is kept
          // in the m field and reused.
          if (cacheSettings != null ? cacheSettings instanceof z0_2 : firestoreSettings.c) {
            indexFirestore.m = new e.j_2(asyncQueue, 24);
          }
        }
        e.j_2 indexManager = indexFirestore.m;
        if (indexManager != null) {
          // Ordinal 0 calls m(), 1 calls l(), and 2 enqueues an n5.r_2 job on the client; any
          // other ordinal does nothing.
          int ordinal = persistenceCacheIndexManagerRequest.ordinal();
          if (ordinal == 0) {
            indexManager.m();
          } else if (ordinal != 1) {
            if (ordinal == 2) {
              z2_2 indexQueue = (z2_2) indexManager.b;
              // The queue's monitor is held across M(), the client's d() and the enqueue so those
              // three steps are not interleaved with other code locking the same queue.
              synchronized (indexQueue) {
                indexQueue.M();
                n5.w_2 indexClient = (n5.w_2) indexQueue.c;
                indexClient.d();
                indexClient.d.a(new n5.r_2(indexClient, 1));
              }
            }
          } else {
            indexManager.l();
          }
        } else {
          Log.d("FlutterFirestorePlugin", "`PersistentCacheIndexManager` is not available.");
        }
        // Success is reported both when the action ran and when the manager was unavailable, which
        // is only logged.
        result3.b(null);
        return;
      case 19:
        w8.f_2 messagingPlugin = (w8.f_2) this.first;
        Map arguments = (Map) this.second;
        TaskCompletionSource source8 = (TaskCompletionSource) this.third;
        messagingPlugin.getClass();
        try {
          FirebaseMessaging messaging = FirebaseMessaging.c();
          // A missing "enabled" entry throws NullPointerException and a non-Boolean value throws
          // ClassCastException; both are caught and set on the source.
          Object enabled = arguments.get("enabled");
          Objects.requireNonNull(enabled);
          messaging.i((Boolean) enabled);
          source8.setResult(new w8.b_2(messagingPlugin, messaging));
          return;
        } catch (Exception e) {
          source8.setException(e);
          return;
        }
      // Builds a map of the discovered tag's technologies plus its handle and sends it over the
      // method channel as "onDiscovered".
      default:
        z8.e_2 nfcPlugin = (z8.e_2) this.first;
        Tag tag = (Tag) this.second;
        String handle = (String) this.third;
        Intrinsics.checkNotNullParameter(nfcPlugin, "this$0");
        Intrinsics.checkNotNullParameter(handle, "$handle");
        l8.q_2 methodChannel = nfcPlugin.a;
        if (methodChannel != null) {
          Intrinsics.checkNotNull(tag);
          LinkedHashMap techMap = new LinkedHashMap();
          // Entries go into a LinkedHashMap in tech list order; two techs with the same short name
          // share one key and the later entry wins.
          String[] techList = tag.getTechList();
          Intrinsics.checkNotNullExpressionValue(techList, "getTechList(...)");
          int length = techList.length;
          int techIndex = 0;
          while (techIndex < length) {
            String tech = techList[techIndex];
            Intrinsics.checkNotNull(tech);
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            // Locale.ROOT keeps lowercasing independent of the device locale, so
            // "android.nfc.tech.IsoDep" becomes "isodep" everywhere.
            String lowerCase = tech.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            // The last dot-separated part of the class name is used as the key.
            String[] delimiters = {"."};
            String delimiter = delimiters[0];
            List parts;
            if (delimiter.length() == 0) {
              List delimiterList = ArraysKt.asList(delimiters);
              Iterable ranges = SequencesKt.asIterable(new ha.c_2(lowerCase, 0, 0, new ha.h_2(1, delimiterList, false)));
              ArrayList rangeParts = new ArrayList(CollectionsKt.collectionSizeOrDefault(ranges, 10));
              parts = rangeParts;
              Iterator rangeIterator = ranges.iterator();
              while (rangeIterator.hasNext()) {
                IntRange range = (IntRange) rangeIterator.next();
                Intrinsics.checkNotNullParameter(range, "range");
                rangeParts.add(lowerCase.subSequence(range.getFirst(), range.getLast() + 1).toString());
              }
            } else {
              // Splits the lowercased name on "." with limit 0, so a name with no dot yields a
              // single part that becomes the key.
              parts = ha.i_2.g2(0, lowerCase, delimiter, false);
            }
            Object techName = CollectionsKt.last(parts);
            // Matching uses the original, case-preserved tech name, since the class names compared
            // against contain capitals.
            if (Intrinsics.areEqual(tech, NfcA.class.getName())) {
              NfcA nfcA = NfcA.get(tag);
              Pair[] fields = new Pair[5];
              byte[] id = tag.getId();
              fields[0] = new Pair("identifier", id);
              byte[] atqa = nfcA.getAtqa();
              fields[1] = new Pair("atqa", atqa);
              fields[2] = new Pair("maxTransceiveLength", nfcA.getMaxTransceiveLength());
              fields[3] = new Pair("sak", nfcA.getSak());
              fields[4] = new Pair("timeout", nfcA.getTimeout());
              techMap.put(techName, MapsKt.mapOf(fields));
            } else if (Intrinsics.areEqual(tech, NfcB.class.getName())) {
              NfcB nfcB = NfcB.get(tag);
              Pair[] fields = new Pair[4];
              byte[] id = tag.getId();
              fields[0] = new Pair("identifier", id);
              byte[] applicationData = nfcB.getApplicationData();
              fields[1] = new Pair("applicationData", applicationData);
              fields[2] = new Pair("maxTransceiveLength", nfcB.getMaxTransceiveLength());
              fields[3] = new Pair("protocolInfo", nfcB.getProtocolInfo());
              techMap.put(techName, MapsKt.mapOf(fields));
            } else if (Intrinsics.areEqual(tech, NfcF.class.getName())) {
              NfcF nfcF = NfcF.get(tag);
              Pair[] fields = new Pair[5];
              byte[] id = tag.getId();
              fields[0] = new Pair("identifier", id);
              byte[] manufacturer = nfcF.getManufacturer();
              fields[1] = new Pair("manufacturer", manufacturer);
              fields[2] = new Pair("maxTransceiveLength", nfcF.getMaxTransceiveLength());
              fields[3] = new Pair("systemCode", nfcF.getSystemCode());
              fields[4] = new Pair("timeout", nfcF.getTimeout());
              techMap.put(techName, MapsKt.mapOf(fields));
            } else if (Intrinsics.areEqual(tech, NfcV.class.getName())) {
              NfcV nfcV = NfcV.get(tag);
              Pair[] fields = new Pair[4];
              byte[] id = tag.getId();
              fields[0] = new Pair("identifier", id);
              fields[1] = new Pair("dsfId", nfcV.getDsfId());
              fields[2] = new Pair("responseFlags", nfcV.getResponseFlags());
              fields[3] = new Pair("maxTransceiveLength", nfcV.getMaxTransceiveLength());
              techMap.put(techName, MapsKt.mapOf(fields));
            } else if (Intrinsics.areEqual(tech, IsoDep.class.getName())) {
              IsoDep isoDep = IsoDep.get(tag);
              Pair[] fields = new Pair[6];
              byte[] id = tag.getId();
              fields[0] = new Pair("identifier", id);
              byte[] hiLayerResponse = isoDep.getHiLayerResponse();
              fields[1] = new Pair("hiLayerResponse", hiLayerResponse);
              byte[] historicalBytes = isoDep.getHistoricalBytes();
              fields[2] = new Pair("historicalBytes", historicalBytes);
              fields[3] = new Pair("isExtendedLengthApduSupported", isoDep.isExtendedLengthApduSupported());
              fields[4] = new Pair("maxTransceiveLength", isoDep.getMaxTransceiveLength());
              fields[5] = new Pair("timeout", isoDep.getTimeout());
              techMap.put(techName, MapsKt.mapOf(fields));
            } else if (Intrinsics.areEqual(tech, MifareClassic.class.getName())) {
              MifareClassic mifareClassic = MifareClassic.get(tag);
              Pair[] fields = new Pair[7];
              byte[] id = tag.getId();
              fields[0] = new Pair("identifier", id);
              fields[1] = new Pair("blockCount", mifareClassic.getBlockCount());
              fields[2] = new Pair("maxTransceiveLength", mifareClassic.getMaxTransceiveLength());
              fields[3] = new Pair("sectorCount", mifareClassic.getSectorCount());
              fields[4] = new Pair("size", mifareClassic.getSize());
              fields[5] = new Pair("timeout", mifareClassic.getTimeout());
              fields[6] = new Pair("type", mifareClassic.getType());
              techMap.put(techName, MapsKt.mapOf(fields));
            } else if (Intrinsics.areEqual(tech, MifareUltralight.class.getName())) {
              MifareUltralight mifareUltralight = MifareUltralight.get(tag);
              Pair[] fields = new Pair[4];
              byte[] id = tag.getId();
              fields[0] = new Pair("identifier", id);
              fields[1] = new Pair("maxTransceiveLength", mifareUltralight.getMaxTransceiveLength());
              fields[2] = new Pair("timeout", mifareUltralight.getTimeout());
              fields[3] = new Pair("type", mifareUltralight.getType());
              techMap.put(techName, MapsKt.mapOf(fields));
            } else if (Intrinsics.areEqual(tech, Ndef.class.getName())) {
              Ndef ndef = Ndef.get(tag);
              Pair[] fields = new Pair[6];
              byte[] id = tag.getId();
              fields[0] = new Pair("identifier", id);
              fields[1] = new Pair("isWritable", ndef.isWritable());
              fields[2] = new Pair("maxSize", ndef.getMaxSize());
              fields[3] = new Pair("canMakeReadOnly", ndef.canMakeReadOnly());
              Map cachedMessage;
              // With no cached message the entry is null; otherwise the message is converted to a
              // map by d3.g_2.i0.
              NdefMessage cachedNdefMessage = ndef.getCachedNdefMessage();
              if (cachedNdefMessage == null) {
                cachedMessage = null;
              } else {
                NdefMessage cachedMessageValue = ndef.getCachedNdefMessage();
                Intrinsics.checkNotNullExpressionValue(cachedMessageValue, "getCachedNdefMessage(...)");
                cachedMessage = d3.g_2.i0(cachedMessageValue);
              }
              fields[4] = new Pair("cachedMessage", cachedMessage);
              fields[5] = new Pair("type", ndef.getType());
              techMap.put(techName, MapsKt.mapOf(fields));
            } else {
              // An unrecognised tech, such as "android.nfc.tech.NfcBarcode", gets the key
              // "nfcbarcode" with only the identifier.
              techMap.put(techName, MapsKt.mapOf(new Pair("identifier", tag.getId())));
            }
            techIndex++;
          }
          // The tech map is copied into a mutable map before "handle" is added.
          Map discovery = MapsKt.toMutableMap(techMap);
          discovery.put("handle", handle);
          // The null third argument means no reply is awaited from the channel.
          methodChannel.a("onDiscovered", discovery, null);
          return;
        }
        // Reached only when the channel field was never set, throwing the uninitialised-property
        // exception for "channel".
        Intrinsics.throwUninitializedPropertyAccessException("channel");
        throw null;
    }
  }
}
