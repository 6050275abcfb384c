/*
 * Round-trip checks of the generated protobuf classes. One message is built, serialised and parsed
 * back to see its header survive and its descriptor depend on the header schema. Another is
 * serialised as one type and parsed as a different one, to see that its bytes read as a one-entry
 * list.
 */
package ix;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The .proto schemas in src/main/proto against the generated classes that were given with the
 * code and against the way the app reads its messages.
 */
public class IxProtoSchemaTest {

    @Test
    public void givenSessionClassLoadsItsDescriptorWithTheNewHeader() throws Exception {
        IxProtoSession.proto_session_add add = IxProtoSession.proto_session_add.newBuilder()
                .setHeader(IxProtoHeader.item_header.newBuilder().setToken("t").setId(5))
                .setResult(0)
                .build();

        IxProtoSession.proto_session_add read = IxProtoSession.proto_session_add.parseFrom(add.toByteArray());

        assertEquals("t", read.getHeader().getToken());
        assertEquals(IxProtoHeader.getDescriptor(), IxProtoSession.getDescriptor().getDependencies().get(0));
    }

    @Test
    public void symbolSubAddReplyReadsAsListToo() throws Exception {
        IxProtoSymbolSub.proto_symbol_sub_add reply = IxProtoSymbolSub.proto_symbol_sub_add.newBuilder()
                .setResult(0)
                .setComment("ok")
                .setSymbolSub(IxItemSymbolSub.item_symbol_sub.newBuilder().setId(9).setSymbolid(122001))
                .build();

        // Parsing another type's bytes works through shared field numbers: a singular message
        // field is read as one entry of a repeated field with the same number.
        IxProtoSymbolSub.proto_symbol_sub_list list = IxProtoSymbolSub.proto_symbol_sub_list.parseFrom(reply.toByteArray());

        assertEquals(1, list.getSymbolSubCount());
        assertEquals(122001, list.getSymbolSub(0).getSymbolid());
    }
}
