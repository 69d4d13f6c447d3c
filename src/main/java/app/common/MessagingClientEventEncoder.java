/*
 * Encodes a ClientEventRecord by writing its event field into a DataEncoderContext under a single
 * field descriptor named "messagingClientEvent" with tag 1. The descriptor is built once in the
 * static initializer and shared by every call made through INSTANCE.
 */
package app.common;

import java.io.IOException;
import java.util.HashMap;

import annotations.EntryBuilder;
import encoding.DataEncoderContext;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import reporting.ClientEventRecord;
import proto.ClientEventType;
import helpers.EncoderHelpers;

public final class MessagingClientEventEncoder implements ObjectEncoder {
    public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();

    public static final FieldDescriptor DESCRIPTOR;

    static {
        EntryBuilder entryBuilder = EntryBuilder.builder();
        entryBuilder.tag = 1;
        HashMap map = EncoderHelpers.propertyMap(ClientEventType.class, entryBuilder.build());
        DESCRIPTOR = new FieldDescriptor(EncoderHelpers.unmodifiable(map), "messagingClientEvent");
    }

    @Override
    public final void encode(Object object, Object objectEncoderContext) throws IOException {
        // Both casts throw ClassCastException if the caller passes any other record or context
        // type.
        ClientEventRecord persistedEvent = (ClientEventRecord) object;
        ((DataEncoderContext) objectEncoderContext).add(
                DESCRIPTOR, persistedEvent.event);
    }
}
