/*
 * Checks how the OPA request model binds to JSON. A request built with the builders must write
 * exactly the JSON constant, key order included, and reading that constant must give back an equal
 * value. A second test removes one required field at a time and expects Jackson to fail with that
 * field's name in the message.
 */
package org.apache.polaris.extension.auth.opa.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

class OpaRequestTest {
  /**
   * Keys follow each interface's accessor order, because the test compares whole strings.
   * request_id is snake case because of the SnakeCaseStrategy naming. The resource object has no
   * secondaries key, and the exact comparison expects none.
   */
  private static final String JSON = "{\"input\":{"
      + "\"actor\":{\"principal\":\"alice\",\"roles\":[\"analyst\",\"reader\"]},"
      + "\"action\":\"LOAD_TABLE\","
      + "\"resource\":{\"targets\":[{\"type\":\"TABLE\",\"name\":\"sales.orders\"}]},"
      + "\"context\":{\"request_id\":\"req-1\",\"realm\":\"default\"}}}";

  private final ObjectMapper mapper = new ObjectMapper();

  @Test
  void writesBuiltRequestAsJsonAndReadsItBack() throws Exception {
    OpaRequest request = ImmutableOpaRequest.builder()
        .input(ImmutableOpaAuthorizationInput.builder()
            .actor(ImmutableActor.builder().principal("alice").addRoles("analyst", "reader").build())
            .action("LOAD_TABLE")
            .resource(ImmutableResource.builder()
                .addTarget(ImmutableResourceEntity.builder().type("TABLE").name("sales.orders").build())
                .build())
            .context(ImmutableContext.builder().requestId("req-1").realm("default").build())
            .build())
        .build();

    assertEquals(JSON, mapper.writeValueAsString(request));
    // This passes only if equals compares by value, as ImmutableResourceEntity's equalsByValue
    // does with type and name.
    assertEquals(request, mapper.readValue(JSON, OpaRequest.class));
  }

  @Test
  void readingJsonThatLacksARequiredFieldNamesIt() {
    // The leading comma is removed along with the key, so the JSON stays valid. realm is the last
    // key of context.
    String noRealm = JSON.replace(",\"realm\":\"default\"", "");
    JsonMappingException e = assertThrows(JsonMappingException.class,
        () -> mapper.readValue(noRealm, OpaRequest.class));
    assertTrue(e.getMessage().contains("[realm]"), e.getMessage());

    // This removes the target's name key. fromJson then skips the null _name, so build() finds
    // INIT_BIT_NAME still set and its message ends with "[name]".
    String noName = JSON.replace(",\"name\":\"sales.orders\"", "");
    e = assertThrows(JsonMappingException.class, () -> mapper.readValue(noName, OpaRequest.class));
    assertTrue(e.getMessage().contains("[name]"), e.getMessage());
  }
}
