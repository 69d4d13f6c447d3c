/*
 * Holds four untyped slots, first through fourth, whose meaning depends on the kind that each
 * constructor sets, so one class serves as several unrelated objects. Methods cast the slots
 * without checking kind, so each must only be called on an instance built by the constructor whose
 * layout it reads. Kinds 5, 6 and 9 act as builders that collect sizes and a variant before a
 * build method validates them. Kind 8 is a registry of serializers and parsers, kind 2 a fragment
 * store and kind 22 a named message channel, while kinds 18 to 20 attach DispatchHandlers to
 * Flutter channels. Kinds 11 and 12 are task continuations that then() chains around reCAPTCHA
 * token fetches.
 */
package app.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.internal.firebase_auth_api.zzadr;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

import text.MessageFormatter;

import io.flutter.FlutterInjector;

import serialization.AesCtrHmacFormats;
import serialization.ObjectParser;
import serialization.ObjectSerializer;
import serialization.ProtoParser;
import serialization.ProtoSerializer;
import serialization.RegistryState;
import serialization.SerializerKey;
import serialization.TypeKey;

import balancing.ResultPicker;

import tasks.TaskContinuation;

import mac.HashType;
import mac.HashVariant;
import mac.HmacParameters;

import io.flutter.embedding.engine.dart.DartExecutor;

import channel.ChannelController;
import channel.HelperContext;
import channel.PolicyConfig;

import firebase.plugin.handlers.CodepointEntry;
import firebase.plugin.handlers.CodepointTrie;

import secret.SecretBytes;

import util.Checks;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.view.AccessibilityBridge;

import bytes.KeyFormat;

import listen.ExclusionMode;
import listen.InclusionMode;

import handlers.DispatchHandler;
import handlers.TransportOptions;

import messages.BinaryCodecs;
import messages.BinaryMessenger;
import messages.ChannelCodec;
import messages.MessageCodec;
import messages.MessageHandler;
import messages.MethodChannel;
import messages.ReplyHandler;
import messages.ReplyWrapper;
import messages.ResultCallback;

import recaptcha.RecaptchaEnterpriseClient;

import taskqueue.TaskQueueOptions;

import query.FieldFilter;
import query.FilterOperator;
import query.OrderRule;

import metadata.MetadataList;

import model.DocumentFieldValue;

import provider.LoadBalancerProvider;

import java.io.Serializable;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import fragment.ActiveFragment;
import fragment.Fragment;
import fragment.FragmentListener;
import fragment.FlagUtils;

import runner.TaskRunner;

import defaults.DefaultValueProvider;

import aead.AesCtrHmacKey;
import aead.AesCtrHmacParameters;
import aead.AesCtrHmacVariant;
import aead.AesEaxParameters;
import aead.AesEaxVariant;
import aead.AesGcmParameters;
import aead.AesGcmVariant;

public final class ObjectBuilderHelper implements Continuation {
    /**
     * Created lazily by getInstance; it is public and non-final, so any code can replace or clear
     * it.
     */
    public static ObjectBuilderHelper instance;

    /**
     * Slot types follow kind: for example kind 8 keeps four maps, and kind 22 keeps channel name,
     * messenger, codec and queue options.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    // Selects the role this instance plays; set by the constructors.
    public int kind;

    /**
     * Kind 4 leaves all four slots null.
     */
    public ObjectBuilderHelper() {
        this(4);
    }

    /**
     * Synchronized so concurrent first calls create only one instance. Kind 0 has no case in the
     * kind switch, so it gets the fallback layout: an empty ArrayDeque in fourth and the other
     * slots null.
     */
    public static synchronized ObjectBuilderHelper getInstance() {
        if (instance == null) {
            instance = new ObjectBuilderHelper(0);
        }
        return instance;
    }

    // Kind 11 falls back to the reCAPTCHA enterprise flow; other kinds refresh the token once it is rejected.
    @Override
    public final Object then(Task task) {
        // Kind 11 reads identifier from first, action from second, FirebaseAuth from third and a
        // continuation from fourth. The default branch reads the kind-12 layout built below:
        // identifier, RecaptchaEnterpriseClient, action, continuation.
        switch (kind) {
            case 11:
                RecaptchaAction recaptchaAction = (RecaptchaAction) second;
                FirebaseAuth firebaseAuth = (FirebaseAuth) third;
                String identifier = (String) first;
                Continuation onFailure = (Continuation) fourth;
                // A successful first attempt is rewrapped as a new completed task that holds the
                // same result.
                if (task.isSuccessful()) {
                    return Tasks.forResult(task.getResult());
                }
                Exception exception = task.getException();
                // A failed task must carry an exception; checkNotNull makes that precondition
                // explicit before the exception is inspected.
                LoadBalancerProvider.checkNotNull(exception);
                // Only exceptions for which zzadr.zzd returns true take the fallback path; any
                // other failure is logged and returned as a failed task.
                if (!zzadr.zzd(exception)) {
                    Log.e("RecaptchaCallWrapper",
                            "Initial task failed for action " + recaptchaAction + " with exception - " + exception.getMessage());
                    return Tasks.forException(exception);
                }
                if (Log.isLoggable("RecaptchaCallWrapper", Log.INFO)) {
                    Log.i("RecaptchaCallWrapper", "Falling back to recaptcha enterprise flow for action ".concat(String.valueOf(recaptchaAction)));
                }
                // The client is created lazily: when firebaseAuth.n() returns null, a new client
                // is assigned to firebaseAuth.l inside a block synchronized on firebaseAuth, and
                // n() is read again afterwards to get the client used below.
                if (firebaseAuth.n() == null) {
                    RecaptchaEnterpriseClient recaptchaEnterpriseClient = new RecaptchaEnterpriseClient(firebaseAuth.a, firebaseAuth);
                    synchronized (firebaseAuth) {
                        firebaseAuth.l = recaptchaEnterpriseClient;
                    }
                }
                RecaptchaEnterpriseClient recaptchaEnterpriseClient2 = firebaseAuth.n();
                // The first fetch passes false; the kind-12 helper built next passes true when it
                // retries.
                Task initClient = recaptchaEnterpriseClient2.fetchToken(identifier, false, recaptchaAction);
                ObjectBuilderHelper call = new ObjectBuilderHelper(identifier, recaptchaEnterpriseClient2, recaptchaAction, onFailure, 12);
                // onFailure runs on the token task first, and the kind-12 helper then inspects the
                // outcome of that continuation.
                return initClient.continueWithTask(onFailure).continueWithTask((Continuation) call);
        default:
            // Every kind other than 11 lands here. Success, or any exception for which zzadr.zzc
            // returns false, passes the task through unchanged.
            if (task.isSuccessful()) {
                return task;
            }
            Exception exception2 = task.getException();
            LoadBalancerProvider.checkNotNull(exception2);
            if (!zzadr.zzc(exception2)) return task;

            if (Log.isLoggable("RecaptchaCallWrapper", Log.INFO)) {
                Log.i("RecaptchaCallWrapper", "Invalid token - Refreshing Recaptcha Enterprise config and fetching new token for tenant " + (String) first);
            }
            // The retry is chained only onto fourth, not onto another helper, so this branch
            // triggers at most one refetch per failed task.
            return ((RecaptchaEnterpriseClient) second).fetchToken((String) first, true, (RecaptchaAction) third)
                    .continueWithTask((Continuation) fourth);
        }
    }

    /**
     * Returns false for a null filter. Otherwise the field paths must match and array-ness must
     * agree: ARRAY_CONTAINS and ARRAY_CONTAINS_ANY need an entry whose kind is 3, and every other
     * operator needs an entry of another kind. For example, an ARRAY_CONTAINS filter matches a
     * kind-3 entry on the same path but not a kind-1 entry.
     */
    public static boolean matchesFieldFilter(FieldFilter fieldFilter, DocumentFieldValue documentFieldValue) {
        boolean objectEquals = false;
        if (fieldFilter != null) {
            boolean matches = fieldFilter.field.equals(documentFieldValue.fieldPath);
            FilterOperator filterOperator = fieldFilter.operator;
            boolean arrayFilter = filterOperator.equals(FilterOperator.ARRAY_CONTAINS) || filterOperator.equals(FilterOperator.ARRAY_CONTAINS_ANY);
            boolean isArray = FlagUtils.isSame(documentFieldValue.kind,3);

            objectEquals = matches && (arrayFilter == isArray);
        }

        return objectEquals;
    }

    /**
     * Matches when the paths are equal and the direction pairs with the entry kind: direction 1
     * needs kind 1 and direction 2 needs kind 2. A direction-1 rule against a kind-2 entry returns
     * false, as does any direction other than 1 or 2.
     */
    public static boolean matchesOrderRule(OrderRule orderRule, DocumentFieldValue documentFieldValue) {
        boolean objectEquals = orderRule.field.equals(documentFieldValue.fieldPath);
        if (!objectEquals) return false;

        boolean ascendingRule = FlagUtils.isSame(orderRule.direction,1);
        boolean ascendingValue = FlagUtils.isSame(documentFieldValue.kind,1);
        boolean descendingRule = FlagUtils.isSame(orderRule.direction ,2);
        boolean descendingValue = FlagUtils.isSame(documentFieldValue.kind,2);

        return (ascendingValue && ascendingRule) || (descendingValue && descendingRule);
    }

    /**
     * The GCM and EAX builders read the IV size from second. Only 12 or 16 is accepted, so 8
     * throws and leaves second unchanged.
     */
    public final void setIvSize(int ivSize) throws GeneralSecurityException {
        if (ivSize == 12 || ivSize == 16) {
            second = ivSize;
        } else {
            throw new GeneralSecurityException(
                    String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", ivSize));
        }
    }

    /**
     * Sets second to 12, the smaller of the two sizes that setIvSize accepts.
     */
    public final void setDefaultIvSize() {
        second = 12;
    }

    /**
     * Stores the AES key size in first for the GCM and EAX builders. Only 16, 24 and 32 are
     * accepted; any other value, such as 20, throws before first changes.
     */
    public final void setKeySize(int keySize) throws InvalidAlgorithmParameterException {
        if (keySize == 16 || keySize == 24 || keySize == 32) {
            first = keySize;
        } else {
            throw new InvalidAlgorithmParameterException(
                    String.format(
                            "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", keySize));
        }
    }


    /**
     * Same check and same slot as setKeySize.
     */
    public final void setAesKeySize(int aesKeySize) throws InvalidAlgorithmParameterException {
        if (aesKeySize == 16 || aesKeySize == 24 || aesKeySize == 32) {
            first = aesKeySize;
        } else {
            throw new InvalidAlgorithmParameterException(
                    String.format(
                            "Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported",
                            aesKeySize));
        }
    }

    /**
     * Puts 16 in third, the slot the GCM and EAX builders read as the tag size.
     */
    public final void useDefaultTagSize() {
        third = 16;
    }


    /**
     * Kind 1 indexes every metadata entry by its codepoints. fourth keeps the typeface and first
     * the metadata list; second is a char buffer with two chars per entry, and third is a trie
     * constructed with 1024.
     */
    public ObjectBuilderHelper(Typeface tf, MetadataList mtl) {
        this.kind = 1;
        fourth = tf;
        first = mtl;
        third = new CodepointTrie(1024);
        // Two chars per entry fit any code point, because Character.toChars writes one char for a
        // BMP code point and a surrogate pair otherwise; with 3 entries the buffer holds 6 chars.
        second = new char[((MetadataList) first).listLength() * 2];

        int length = ((MetadataList) first).listLength();
        for (int i = 0; i < length; ++i) {
            // The entry receives this helper and index i. first and second are assigned before the
            // loop, so both are already set when each entry is created.
            CodepointEntry cp = new CodepointEntry(this, i);
            // Entry i writes at offset 2*i, so entry 2 uses offsets 4 and 5. A BMP code point
            // fills only offset 4 and leaves 5 as zero.
            Character.toChars(cp.codepoint(), (char[]) second, i * 2);
            // An entry with no codepoints is rejected before it reaches the trie, because the put
            // below uses codepointsLength() - 1 as its end index.
            Checks.checkArgument("invalid metadata codepoint length", cp.codepointsLength() > 0);
            ((CodepointTrie) third).put(cp, 0, cp.codepointsLength() - 1);
        }
    }


    public final void setDefaultTagSize() {
        third = 16;
    }

    /**
     * Kinds 8 and 2 get empty maps and a list for the registry and the fragment store. Kinds 5, 6
     * and 9 get null sizes with a NO_PREFIX variant in fourth, so only the sizes need setting
     * before a build. Any kind without a case, including 0, falls through to an empty ArrayDeque
     * in fourth.
     */
    public ObjectBuilderHelper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                first = new HashMap<>();
                second = new HashMap<>();
                third = new HashMap<>();
                fourth = new HashMap<>();
                return;
            case 2:
                first = new ArrayList<>();
                second = new HashMap<>();
                third = new HashMap<>();
                return;
            case 3:
                second = null;
                third = new ArrayList<>();
                fourth = null;
                first = "";
                return;
            case 4:
                first = null;
                second = null;
                third = null;
                fourth = null;
                return;
            case 5:
                first = null;
                second = null;
                third = null;
                fourth = AesGcmVariant.NO_PREFIX;
                return;
            case 6:
                first = null;
                second = null;
                third = null;
                fourth = AesEaxVariant.NO_PREFIX;
                return;
            case 9:
                first = null;
                second = null;
                third = null;
                fourth = HashVariant.NO_PREFIX;
                return;
            case 14:
                first = ExclusionMode.EXCLUDE;
                second = InclusionMode.DEFAULT;
                third = DefaultValueProvider.DEFAULT;
                fourth = null;
                return;
        }
        first = null;
        second = null;
        third = null;
        fourth = new ArrayDeque<>();
    }

    /**
     * Each of the four maps is copied into a fresh HashMap, so registering into this builder
     * leaves the registryState maps untouched. The layout matches the register methods:
     * serializers in first, parsers in second, proto serializers in third and proto parsers in
     * fourth.
     */
    public ObjectBuilderHelper(RegistryState registryState) {
        this.kind = 8;
        first = new HashMap<>(registryState.objectSerializers);
        second = new HashMap<>(registryState.objectParsers);
        third = new HashMap<>(registryState.protoSerializers);
        fourth = new HashMap<>(registryState.protoParsers);
    }

    /**
     * Delegates to kind 9, an HMAC builder whose variant defaults to NO_PREFIX.
     */
    public ObjectBuilderHelper(SchemaOptions schemaOptions) {
        this(9);
    }

    /**
     * Kind 28 with all slots null. The argument is ignored.
     */
    public ObjectBuilderHelper(ConfigOptions configOption) {
        this(28, 0);
    }


    /**
     * Sets only kind. Unlike the one-int constructor it skips the switch, so all slots stay null
     * whatever the kind.
     */
    public ObjectBuilderHelper(int kind, int unused) {
        this.kind = kind;
    }

    /**
     * Kind 19 listens on the flutter/deferredcomponent method channel. The DispatchHandler is
     * created first so that it can be registered as soon as the channel exists; third starts as an
     * empty map and second as null.
     */
    public ObjectBuilderHelper(DartExecutor dartExecutor) {
        this.kind = 19;
        fourth = new DispatchHandler(this, 1);
        first = new MethodChannel(dartExecutor, "flutter/deferredcomponent", ChannelCodec.INSTANCE);
        ((MethodChannel) first).setMethodCallHandler((DispatchHandler) fourth);
        FlutterInjector.instance().getClass();
        second = null;
        third = new HashMap<>();
    }

    /**
     * Kind 20 uses the same wiring on the flutter/processtext channel, with a DispatchHandler
     * constructed with 7 and the PackageManager kept in second.
     */
    public ObjectBuilderHelper(DartExecutor dartExecutor, PackageManager packageManager) {
        this.kind = 20;
        fourth = new DispatchHandler(this, 7);
        second = packageManager;
        first = new MethodChannel(dartExecutor, "flutter/processtext", ChannelCodec.INSTANCE);
        ((MethodChannel) first).setMethodCallHandler((DispatchHandler) fourth);
    }

    /**
     * Kind 21 stores its arguments as given. environment goes to fourth and transportOptions to
     * third, the reverse of the parameter order.
     */
    public ObjectBuilderHelper(String serviceUrl, String[] serviceName, String environment, TransportOptions transportOptions) {
        this.kind = 21;
        this.first = serviceUrl;
        this.second = serviceName;
        this.fourth = environment;
        this.third = transportOptions;
    }

    /**
     * Builds a kind-22 channel without task queue options, so setMessageHandler takes the plain
     * registration path.
     */
    public ObjectBuilderHelper(BinaryMessenger binaryMessenger, String channelName, MessageCodec messageCodec) {
        this(binaryMessenger, channelName, messageCodec, null);
    }

    /**
     * Kind 22 layout read by sendMessage and setMessageHandler: channel name in first, messenger
     * in second, codec in third and optional queue options in fourth.
     */
    public ObjectBuilderHelper(BinaryMessenger binaryMessenger, String channelName, MessageCodec messageCodec, TaskQueueOptions taskQueueOptions) {
        this.kind = 22;
        second = binaryMessenger;
        first = channelName;
        third = messageCodec;
        fourth = taskQueueOptions;
    }

    /**
     * Kind 18 builds a nested kind-22 channel on flutter/accessibility with BinaryCodecs and
     * registers a DispatchHandler constructed with 5 on it. second keeps the FlutterJNI that the
     * two dispatch methods forward to.
     */
    public ObjectBuilderHelper(DartExecutor dartExecutor, FlutterJNI flutterJNI) {
        this.kind = 18;
        fourth = new DispatchHandler(this, 5);
        ObjectBuilderHelper accessibilityChannel = new ObjectBuilderHelper(dartExecutor, "flutter/accessibility", BinaryCodecs.INSTANCE);
        first = accessibilityChannel;
        accessibilityChannel.setMessageHandler((DispatchHandler) fourth);
        second = flutterJNI;
    }

    /**
     * Kind 27 resolves a LoadBalancerProvider by policyName from the config's registry and creates
     * a balancer from it with helperContext. The lookup must succeed before newLoadBalancer is
     * called, so an unknown name throws IllegalStateException and no balancer is created.
     */
    public ObjectBuilderHelper(PolicyConfig serviceConfig, HelperContext helperContext) {
        this.kind = 27;
        fourth = serviceConfig;
        first = helperContext;
        third = serviceConfig.registry.getProvider(serviceConfig.policyName);
        if (third == null) {
            throw new IllegalStateException(MessageFormatter.concat("Could not find policy '", serviceConfig.policyName, "'. Make sure its implementation is either registered to LoadBalancerRegistry or included in META-INF/services/io.grpc.LoadBalancerProvider from your jar files."));
        }
        second = ((LoadBalancerProvider) third).newLoadBalancer(helperContext);
    }

    /**
     * Kind 29 layout used by setPicker: first is a dedicated lock object, second an empty set
     * whose emptiness decides shutdown, third the picker once set, and fourth the controller.
     */
    public ObjectBuilderHelper(ChannelController channelController) {
        this.kind = 29;
        fourth = channelController;
        first = new Object();
        second = new HashSet();
    }

    /**
     * Same state as the one-argument form.
     */
    public ObjectBuilderHelper(ChannelController channelController, int unused) {
        this(channelController);

    }

    /**
     * Builds a kind-5 AES-GCM parameter builder with variant NO_PREFIX.
     */
    public ObjectBuilderHelper(Object object) {
        this(5);

    }

    /**
     * Places the four arguments into the slots in order; then() uses this form to build the
     * kind-12 retry helper.
     */
    public ObjectBuilderHelper(Object arg1, Object arg2, Object arg3, Object arg4, int kind) {
        this.kind = kind;
        this.first = arg1;
        this.second = arg2;
        this.third = arg3;
        this.fourth = arg4;
    }

    /**
     * Builds a kind-6 AES-EAX parameter builder with variant NO_PREFIX.
     */
    public ObjectBuilderHelper(MessageFormatter messageFormatter) {
        this(6);
    }

    /**
     * Kind 11 layout read by then(): identifier in first, action in second, FirebaseAuth in third,
     * and in fourth the continuation applied after a token fetch.
     */
    public ObjectBuilderHelper(RecaptchaAction action, FirebaseAuth firebaseAuth, String identifier, TaskContinuation continuation) {
        this.kind = 11;
        second = action;
        third = firebaseAuth;
        first = identifier;
        fourth = continuation;
    }

    /**
     * Kind 16 stores the TaskRunner in fourth, the ArrayList in first, the List in second and the
     * TaskCompletionSource in third.
     */
    public ObjectBuilderHelper(TaskRunner taskRunner, ArrayList arrayList, List list, TaskCompletionSource taskCompletionSource) {
        this.kind = 16;
        fourth = taskRunner;
        first = arrayList;
        second = list;
        third = taskCompletionSource;
    }

    /**
     * Works on the third map of the fragment store. A non-null bundle replaces the entry for key
     * and a null one removes it; either way the previous bundle, or null, is returned.
     */
    public final Bundle putBundle(String key, Bundle value) {
        return value != null ? (Bundle) ((HashMap) third).put(key, value) : (Bundle) ((HashMap) third).remove(key);
    }

    /**
     * Here second holds the tag size, not an IV size. Checks run in a fixed order: all four slots
     * non-null, key size at least 16, tag size at least 10, then a per-hash upper bound equal to
     * the digest length. For example, SHA256 with tag 32 passes, tag 33 throws, and tag 9 throws
     * before the hash is checked.
     */
    public final HmacParameters buildHmacParameters() throws GeneralSecurityException {
        Integer keySize = (Integer) first;
        if (keySize == null)
            throw new GeneralSecurityException("key size is not set");
        Integer tagSize = (Integer) second;
        if (tagSize == null) {
            throw new GeneralSecurityException("tag size is not set");
        }
        HashType hashType = (HashType) third;
        if (hashType == null) {
            throw new GeneralSecurityException("hash type is not set");
        }
        HashVariant hashVariant = (HashVariant) fourth;
        if (hashVariant == null) {
            throw new GeneralSecurityException("variant is not set");
        }
        // InvalidAlgorithmParameterException is a subclass of GeneralSecurityException, so callers
        // catching the latter also catch this.
        if (keySize < 16)
            throw new InvalidAlgorithmParameterException(
                    String.format("Invalid key size in bytes %d; must be at least 16 bytes", keySize));
        if (tagSize < 10) {
            throw new GeneralSecurityException(
                    String.format("Invalid tag size in bytes %d; must be at least 10 bytes", tagSize));
        } else if (hashType == HashType.SHA1) {

            if (tagSize > 20) {
                throw new GeneralSecurityException(
                        String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", tagSize));
            }
        } else if (hashType == HashType.SHA224) {

            if (tagSize > 28) {
                throw new GeneralSecurityException(
                        String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", tagSize));
            }
        } else if (hashType == HashType.SHA256) {

            if (tagSize > 32) {
                throw new GeneralSecurityException(
                        String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", tagSize));
            }
        } else if (hashType == HashType.SHA384) {

            if (tagSize > 48) {
                throw new GeneralSecurityException(
                        String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", tagSize));
            }
        } else if (hashType == HashType.SHA512) {

            if (tagSize > 64) {
                throw new GeneralSecurityException(
                        String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", tagSize));
            }
        } else {
            // Any HashType other than the five handled above is rejected.
            throw new GeneralSecurityException("unknown hash type; must be SHA256, SHA384 or SHA512");
        }
        return new HmacParameters(keySize, tagSize, hashVariant, hashType);
    }


    /**
     * Slot layout: parameters in first, AES key bytes in second, HMAC key bytes in third, optional
     * Integer ID in fourth. Both key sizes must equal the sizes in the parameters, and an ID must
     * be present exactly when the parameters require one.
     */
    public final AesCtrHmacKey buildAesCtrHmacKey() throws GeneralSecurityException {
        if (first == null) {
            throw new GeneralSecurityException("Cannot build without parameters");
        }
        AesCtrHmacParameters aesCtrHmacParameters = (AesCtrHmacParameters) this.first;
        SecretBytes secretBytes = (SecretBytes) this.second;
        SecretBytes hmacKeyBytes = (SecretBytes) third;
        KeyFormat keyFormat;
        if (secretBytes == null || hmacKeyBytes == null) {
            throw new GeneralSecurityException("Cannot build without key material");
        }
        if (aesCtrHmacParameters.aesKeySize != secretBytes.size()) {
            throw new GeneralSecurityException("AES key size mismatch");
        }
        if (aesCtrHmacParameters.hmacKeySize != hmacKeyBytes.size()) {
            throw new GeneralSecurityException("HMAC key size mismatch");
        }
        if (aesCtrHmacParameters.hasIdRequirement() && fourth == null) {
            throw new GeneralSecurityException(
                    "Cannot create key without ID requirement with parameters with ID requirement");
        }
        if (!aesCtrHmacParameters.hasIdRequirement() && fourth != null) {
            throw new GeneralSecurityException(
                    "Cannot create key with ID requirement with parameters without ID requirement");
        }
        // The variant picks the output prefix: NO_PREFIX gets EMPTY_PREFIX, while CRUNCHY and TINK
        // build their prefix from the ID unboxed from fourth.
        AesCtrHmacVariant aesCtrHmacVariant = aesCtrHmacParameters.variant;
        if (aesCtrHmacVariant == AesCtrHmacVariant.NO_PREFIX) {
            keyFormat = AesCtrHmacFormats.EMPTY_PREFIX;
        } else if (aesCtrHmacVariant == AesCtrHmacVariant.CRUNCHY) {
            keyFormat = AesCtrHmacFormats.legacyPrefix((Integer) fourth);
        } else if (aesCtrHmacVariant == AesCtrHmacVariant.TINK) {
            keyFormat = AesCtrHmacFormats.tinkPrefix((Integer) fourth);
        } else {
            throw new IllegalStateException(
                    "Unknown AesCtrHmacAeadParameters.Variant: " + aesCtrHmacVariant);
        }
        return new AesCtrHmacKey(aesCtrHmacParameters, secretBytes, hmacKeyBytes,
                keyFormat, (Integer) fourth);
    }

    /**
     * Every slot must be set, but in a kind-5 builder only the key, IV and tag sizes need setting
     * because fourth starts as NO_PREFIX. Checks run key, IV, variant, tag, so the error names the
     * first missing value.
     */
    public final AesGcmParameters buildAesGcmParameters() throws GeneralSecurityException {
        Integer keySize = (Integer) first;
        if (keySize == null) {
            throw new GeneralSecurityException("Key size is not set");
        }
        Integer ivSize = (Integer) second;
        if (ivSize == null) {
            throw new GeneralSecurityException("IV size is not set");
        }
        AesGcmVariant variant = (AesGcmVariant) fourth;
        if (variant == null)
            throw new GeneralSecurityException("Variant is not set");
        Integer tagSize = (Integer) third;
        if (tagSize == null) {
            throw new GeneralSecurityException("Tag size is not set");
        }
        return new AesGcmParameters(keySize, ivSize, tagSize, variant);
    }

    /**
     * Same requirements for a kind-6 instance, except that the variant is checked before the IV
     * size.
     */
    public final AesEaxParameters buildAesEaxParameters() throws GeneralSecurityException {
        Integer keySize = (Integer) first;
        if (keySize == null) {
            throw new GeneralSecurityException("Key size is not set");
        }
        AesEaxVariant variant = (AesEaxVariant) this.fourth;
        if (variant == null)
            throw new GeneralSecurityException("Variant is not set");
        Integer ivSize = (Integer) this.second;
        if (ivSize == null) {
            throw new GeneralSecurityException("IV size is not set");
        }
        Integer tagSize = (Integer) third;
        if (tagSize == null) {
            throw new GeneralSecurityException("Tag size is not set");
        }
        return new AesEaxParameters(keySize, ivSize, tagSize, variant);
    }

    /**
     * Shared rule of the four register methods: a new key is stored. An existing key is accepted
     * only if the old and new entries are equal in both directions, so re-registering an equal
     * object does nothing, and anything else throws GeneralSecurityException and leaves the map
     * unchanged.
     */
    public final void registerParser(ObjectParser parser) throws GeneralSecurityException {
        TypeKey typeKey = new TypeKey(parser.serializationType, parser.objectIdentifier);
        if (((Map) second).containsKey(typeKey)) {
            ObjectParser currentParser = (ObjectParser) ((Map) second).get(typeKey);
            if (!currentParser.equals(parser) || !parser.equals(currentParser)) {
                throw new GeneralSecurityException(
                        "Attempt to register non-equal parser for already existing object of type: " + typeKey);
            }
        } else {
            ((Map) second).put(typeKey, parser);
        }
    }

    /**
     * Serializers live in first, keyed by object type and serialization type.
     */
    public final void registerSerializer(ObjectSerializer serializer) throws GeneralSecurityException {
        SerializerKey serializerKey = new SerializerKey(serializer.objectType, serializer.serializationType);
        if (((Map) first).containsKey(serializerKey)) {
            ObjectSerializer currentSerializer = (ObjectSerializer) ((Map) first).get(serializerKey);
            if (!currentSerializer.equals(serializer) || !serializer.equals(currentSerializer)) {
                throw new GeneralSecurityException(
                        "Attempt to register non-equal serializer for already existing object of type: " + serializerKey);
            }
        } else {
            ((Map) first).put(serializerKey, serializer);
        }
    }

    /**
     * Proto parsers live in fourth, keyed the same way as parsers.
     */
    public final void registerProtoParser(ProtoParser protoParser) throws GeneralSecurityException {
        TypeKey typeKey = new TypeKey(protoParser.serializationType, protoParser.objectIdentifier);
        if (((Map) fourth).containsKey(typeKey)) {
            ProtoParser currentProtoParser = (ProtoParser) ((Map) fourth).get(typeKey);
            if (!currentProtoParser.equals(protoParser) || !protoParser.equals(currentProtoParser)) {
                throw new GeneralSecurityException(
                        "Attempt to register non-equal parser for already existing object of type: " + typeKey);
            }
        } else {
            ((Map) fourth).put(typeKey, protoParser);
        }
    }

    /**
     * Proto serializers live in third, keyed the same way as serializers.
     */
    public final void registerProtoSerializer(ProtoSerializer protoSerializer) throws GeneralSecurityException {
        SerializerKey serializerKey = new SerializerKey(protoSerializer.objectType, protoSerializer.serializationType);
        if (((Map) third).containsKey(serializerKey)) {
            ProtoSerializer currentSerializer = (ProtoSerializer) ((Map) third).get(serializerKey);
            if (!currentSerializer.equals(protoSerializer) || !protoSerializer.equals(currentSerializer)) {
                throw new GeneralSecurityException(
                        "Attempt to register non-equal serializer for already existing object of type: " + serializerKey);
            }
        } else {
            ((Map) third).put(serializerKey, protoSerializer);
        }
    }

    /**
     * An empty list yields the shared immutable Collections.EMPTY_LIST. Otherwise a snapshot is
     * copied while holding the list's lock, so later adds and removes do not change the returned
     * list.
     */
    public final List getAddedFragments() {
        if (((ArrayList) this.first).isEmpty()) {
            return Collections.EMPTY_LIST;
        } else {
            synchronized (first) {
                return new ArrayList((ArrayList) first);
            }
        }

    }

    /**
     * Collects the non-null values of the active map, skipping keys that removeActiveFragment
     * cleared to null.
     */
    public final ArrayList getActiveStates() {
        ArrayList arrayList = new ArrayList();
        for (ActiveFragment activeFragment : ((HashMap<String, ActiveFragment>) second).values()) {
            if (activeFragment != null) {
                arrayList.add(activeFragment);
            }
        }

        return arrayList;
    }

    /**
     * A duplicate throws IllegalStateException before anything changes. The add itself holds the
     * list's lock, and the added flag is set after the lock is released.
     */
    public final void addFragment(Fragment fragment) {
        if (((ArrayList) first).contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        } else {
            synchronized (first) {
                ((ArrayList) first).add(fragment);
            }

            fragment.added = true;
        }
    }

    /**
     * Keeps the first registration for each who: if a non-null entry already exists, the call
     * returns without replacing it. A key mapped to null is overwritten.
     */
    public final void addActiveFragment(ActiveFragment activeFragment) {
        Fragment fragment = activeFragment.fragment;
        String identifier = fragment.who;
        if (((HashMap<String, ActiveFragment>) second).get(identifier) != null) {
            return;
        }

        ((HashMap<String, ActiveFragment>) (second)).put(fragment.who, activeFragment);
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "Added fragment to active set " + fragment);
        }

    }

    /**
     * A retained fragment is removed from the listener in fourth even if the active map no longer
     * holds this exact object. The map entry is cleared only when it is the identical object, and
     * it is set to null rather than removed, so the key stays.
     */
    public final void removeActiveFragment(ActiveFragment activeFragment) {
        Fragment fragment = activeFragment.fragment;
        if (fragment.retainInstance) {
            ((FragmentListener) fourth).removeRetainedFragment(fragment);
        }

        if (((HashMap<String, ActiveFragment>) second).get(fragment.who) != activeFragment) {
            return;
        }

        if (((HashMap<String, ActiveFragment>) (second)).put(fragment.who, null) == null) {
            return;
        }

        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            Log.v("FragmentManager", "Removed fragment from active set " + fragment);
        }

    }

    /**
     * Returns null both for an unknown id and for an id whose entry was cleared to null.
     */
    public final Fragment findFragmentByWho(String id) {
        ActiveFragment activeFragment = ((HashMap<String, ActiveFragment>) second).get(id);
        return activeFragment != null ? activeFragment.fragment : null;
    }

    /**
     * Depth-first search in the map's iteration order: a non-null entry either matches fragmentId
     * itself, or its child fragment manager's store is searched recursively. The first non-null
     * hit is returned.
     */
    public final Fragment findFragmentRecursive(String fragmentId) {
        for (ActiveFragment activeFragment : ((HashMap<String, ActiveFragment>) this.second).values()) {
            if (activeFragment != null) {
                Fragment fragment = activeFragment.fragment;
                if (!fragmentId.equals(fragment.who)) {
                    fragment = fragment.childFragmentManager.fragmentStore.findFragmentRecursive(fragmentId);
                }

                if (fragment != null) {
                    return fragment;
                }
            }
        }

        return null;
    }

    /**
     * Unlike getActiveStates, a cleared entry adds a null element, so the result has one element
     * per key.
     */
    public final ArrayList getActiveFragmentList() {
        ArrayList arrayList = new ArrayList();
        Iterator iterator = ((HashMap<String, ActiveFragment>) second).values().iterator();

        while (iterator.hasNext()) {
            ActiveFragment activeFragment = (ActiveFragment) iterator.next();
            arrayList.add(activeFragment != null ? activeFragment.fragment : null);
        }

        return arrayList;
    }

    /**
     * Removal holds the list's lock, and the added flag is cleared even if the fragment was not in
     * the list.
     */
    public final void removeAddedFragment(Fragment fragment) {
        synchronized (first) {
            ((ArrayList) first).remove(fragment);
        }

        fragment.added = false;
    }

    /**
     * The message is encoded with the codec in third before it reaches the messenger. A
     * ReplyWrapper is created only when a callback is given; otherwise null is passed as the
     * reply.
     */
    public final void sendMessage(Object message, ResultCallback resultCallback) {
        ((BinaryMessenger) second).send((String) first, ((MessageCodec) third).encodeMessage(message),
                resultCallback == null ? null : new ReplyWrapper(this, resultCallback));
    }

    /**
     * The handler is wrapped in a ReplyHandler bound to this channel, and a null handler passes
     * null instead. With queue options in fourth the queued registration is used, otherwise the
     * plain one.
     */
    public final void setMessageHandler(MessageHandler messageHandler) {
        if (fourth != null) {
            ((BinaryMessenger) second).setMessageHandlerWithQueue((String) first, messageHandler != null ? new ReplyHandler(this, messageHandler, 0) : null, (TaskQueueOptions) fourth);
        } else {
            ((BinaryMessenger) second).setMessageHandler((String) first, messageHandler != null ? new ReplyHandler(this, messageHandler, 0) : null);
        }
    }

    /**
     * The permission check runs once per instance and its Boolean is cached in second, so later
     * calls reuse it even with another context. While the cached answer is false and debug logging
     * is enabled, every call logs the warning.
     */
    public final boolean hasWakeLockPermission(Context context) {
        if (this.second == null) {
            this.second = Boolean.valueOf(
                    context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == PackageManager.PERMISSION_GRANTED);
        }

        if (!((Boolean) this.second).booleanValue() && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d(
                    "FirebaseMessaging",
                    "Missing Permission: android.permission.WAKE_LOCK this should normally be included"
                            + " by the manifest merger, but may needed to be manually added to your manifest");
        }
        return ((Boolean) this.second).booleanValue();
    }

    /**
     * Same caching pattern as hasWakeLockPermission, with the result kept in third.
     */
    public final boolean hasNetworkStatePermission(Context context) {
        if (this.third == null) {
            this.third = Boolean.valueOf(
                    context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED);
        }

        if (!((Boolean) this.third).booleanValue() && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d(
                    "FirebaseMessaging",
                    "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be"
                            + " included by the manifest merger, but may needed to be manually added to your"
                            + " manifest");
        }
        return ((Boolean) this.third).booleanValue();
    }

    /**
     * Only the first picker is stored; later calls return without any effect. The emptiness of the
     * set in second is read under the same lock, but shutdown is called after the lock is
     * released, and only when the set was empty at that moment.
     */
    public final void setPicker(ResultPicker resultPicker) {
        boolean empty;
        synchronized (this.first) {
            if (this.third != null) {
                return;
            }
            this.third = resultPicker;

            empty = ((Collection<?>) this.second).isEmpty();
        }

        if (empty) {
            ((ChannelController) this.fourth).transport.shutdown(resultPicker);
        }
    }

    /**
     * Forwards the action for viewId to the FlutterJNI kept in second.
     */
    public final void dispatchAction(int viewId, AccessibilityBridge.Action semanticsCallback) {
        ((FlutterJNI) this.second).dispatchSemanticsAction(viewId, semanticsCallback);
    }

    /**
     * Same forwarding, with an extra payload for actions that carry data.
     */
    public final void dispatchActionWithData(int viewId, AccessibilityBridge.Action semanticsCallback, Serializable dataObject) {
        ((FlutterJNI) this.second).dispatchSemanticsAction(viewId, semanticsCallback, dataObject);
    }

}
