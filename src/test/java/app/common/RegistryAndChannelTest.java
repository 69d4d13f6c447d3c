/*
 * Covers four more uses of ObjectBuilderHelper, each reached through a different constructor, plus
 * a messaging event encoder. The first is a registry of parsers and serializers keyed by type. The
 * second looks up a load balancer from a named policy. The third holds the first result picker
 * handed to a channel controller. The encoder writes a client event record into a
 * DataEncoderContext. The registry test also checks that a helper built from a RegistryState
 * copies its maps, so later registrations leave the state untouched.
 */
package app.common;

import static org.junit.Assert.*;

import balancing.ResultPicker;
import bytes.KeyFormat;
import channel.*;
import encoding.DataEncoderContext;
import java.security.GeneralSecurityException;
import java.util.Collection;
import org.junit.Test;
import provider.LoadBalancerProvider;
import reporting.ClientEventRecord;
import serialization.*;

public class RegistryAndChannelTest {
    /**
     * Shared by the parser entries; a second KeyFormat built from the same bytes counts as the
     * same key.
     */
    static final KeyFormat ID = new KeyFormat(new byte[] {1, 7});

    @Test
    public void registryKeepsOneEntryPerKey() throws Exception {
        ObjectBuilderHelper registry = new ObjectBuilderHelper(8);
        // equal entry again: no-op; a different one for the same key throws
        ObjectParser parser = new ObjectParser(String.class, ID);
        ObjectSerializer serializer = new ObjectSerializer(Integer.class, String.class);
        registry.registerParser(parser);
        registry.registerParser(parser);
        registry.registerSerializer(serializer);
        registry.registerProtoParser(new ProtoParser(String.class, ID));
        registry.registerProtoSerializer(new ProtoSerializer(Integer.class, String.class));
        // A new ProtoParser object for the same type and identifier does not count as the
        // registered one, so it throws; the message ends with the type's simple name and the
        // identifier bytes.
        assertTrue(assertThrows(GeneralSecurityException.class, () -> registry.registerProtoParser(new ProtoParser(String.class, new KeyFormat(new byte[] {1, 7}))))
                .getMessage().endsWith("type: String, object identifier: [1, 7]"));
        // Serializers are keyed by object type and serialization type, so a new Integer-to-String
        // serializer collides with the one already registered.
        assertTrue(assertThrows(GeneralSecurityException.class, () -> registry.registerSerializer(new ObjectSerializer(Integer.class, String.class)))
                .getMessage().endsWith("type: Integer with serialization type: String"));
        RegistryState state = new RegistryState();
        state.objectParsers.put(new TypeKey(String.class, ID), parser);
        // The parser map is expected in copy.second, so this constructor carries the state's
        // parsers over.
        ObjectBuilderHelper copy = new ObjectBuilderHelper(state);
        assertEquals(state.objectParsers, copy.second);
        // Registering on the copy leaves state.objectSerializers empty, which shows the copy keeps
        // its own maps.
        copy.registerSerializer(serializer);
        assertTrue(state.objectSerializers.isEmpty());
    }

    @Test
    public void loadBalancerComesFromTheProviderOfThePolicy() {
        LoadBalancerRegistry providers = new LoadBalancerRegistry();
        providers.register("round_robin", new LoadBalancerProvider() {
            public Object newLoadBalancer(HelperContext helperContext) {
                // Returning the HelperContext lets the test check that the helper passes its
                // context to the provider and keeps the result in second.
                return helperContext;
            }
        });
        HelperContext context = new HelperContext();
        assertSame(context, new ObjectBuilderHelper(new PolicyConfig(providers, "round_robin"), context).second);
        // A policy name with no registered provider fails in the constructor with an
        // IllegalStateException naming the policy.
        assertTrue(assertThrows(IllegalStateException.class, () -> new ObjectBuilderHelper(new PolicyConfig(providers, "grpclb"), context))
                .getMessage().startsWith("Could not find policy 'grpclb'. Make sure"));
    }

    @Test
    public void firstPickerShutsTheTransportDownWhenNothingIsPending() {
        ChannelController controller = new ChannelController();
        ObjectBuilderHelper holder = new ObjectBuilderHelper(controller);
        ResultPicker picker = new ResultPicker();
        holder.setPicker(picker);
        // The second picker is ignored, and third still holds the first one.
        holder.setPicker(new ResultPicker());
        assertSame(picker, holder.third);
        // With nothing pending, the first picker is also handed to the transport as the shutdown
        // picker.
        assertSame(picker, controller.transport.shutdownPicker);
        ChannelController busy = new ChannelController();
        ObjectBuilderHelper pending = new ObjectBuilderHelper(busy);
        ((Collection) pending.second).add("call");
        pending.setPicker(picker);
        assertNull(busy.transport.shutdownPicker);
    }

    @Test
    public void encoderWritesTheEventUnderTagOne() throws Exception {
        DataEncoderContext context = new DataEncoderContext();
        Object event = new Object();
        MessagingClientEventEncoder.INSTANCE.encode(new ClientEventRecord(event), context);
        // The encoder stores the record's event under tag 1, and the very same object is expected
        // back.
        assertSame(event, context.valuesByTag.get(1));
    }
}
