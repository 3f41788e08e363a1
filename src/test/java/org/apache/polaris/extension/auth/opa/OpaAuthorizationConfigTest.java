/*
 * Builds OPA authorizer configuration values with the Immutables-style builders and checks what
 * the accessors give back. The first test sets every attribute. The second sets only a file-based
 * token's path to show that each Optional attribute stays empty. The third calls build() with
 * nothing set and expects an IllegalStateException that names the missing required attributes.
 */
package org.apache.polaris.extension.auth.opa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Optional;

import org.junit.jupiter.api.Test;

class OpaAuthorizationConfigTest {
  @Test
  void buildsConfigWithStaticTokenAndHttpSettings() {
    OpaAuthorizationConfig config = ImmutableOpaAuthorizationConfig.builder()
        .policyUri(URI.create("http://localhost:8181/v1/data/polaris/allow"))
        .auth(ImmutableStaticTokenConfig.builder().value("secret").build())
        .http(ImmutableHttpConfig.builder()
            .timeout(Duration.ofSeconds(2))
            .verifySsl(true)
            .trustStorePath(Path.of("/etc/opa/truststore.jks"))
            .trustStorePassword("changeit")
            .build())
        .build();

    // policyUri() is declared Optional, so the plain URI handed to the builder is expected back
    // wrapped in Optional.of.
    assertEquals(Optional.of(URI.create("http://localhost:8181/v1/data/polaris/allow")), config.policyUri());
    // auth() is typed as the empty AuthenticationConfig interface, so the cast is needed to reach
    // value(). It succeeds because the builder was given a StaticTokenConfig.
    OpaAuthorizationConfig.BearerTokenConfig.StaticTokenConfig token =
        (OpaAuthorizationConfig.BearerTokenConfig.StaticTokenConfig) config.auth();
    assertEquals("secret", token.value());
    assertEquals(Duration.ofSeconds(2), config.http().timeout());
    assertTrue(config.http().verifySsl());
    assertEquals(Optional.of(Path.of("/etc/opa/truststore.jks")), config.http().trustStorePath());
    assertEquals(Optional.of("changeit"), config.http().trustStorePassword());
  }

  @Test
  void fileBasedTokenWithOnlyItsPathLeavesEveryOptionEmpty() {
    // path() is the only required attribute of FileBasedConfig, so build() succeeds with nothing
    // else set.
    OpaAuthorizationConfig.BearerTokenConfig.FileBasedConfig token =
        ImmutableFileBasedConfig.builder().path(Path.of("/var/run/opa/token")).build();

    assertEquals(Path.of("/var/run/opa/token"), token.path());
    assertFalse(token.refreshInterval().isPresent());
    assertFalse(token.jwtExpirationRefresh().isPresent());
    assertFalse(token.jwtExpirationBuffer().isPresent());
    assertFalse(token.initialTokenWait().isPresent());
    assertFalse(token.refreshRetryInterval().isPresent());
  }

  @Test
  void builderWithoutAuthAndHttpNamesBoth() {
    IllegalStateException e = assertThrows(IllegalStateException.class,
        () -> ImmutableOpaAuthorizationConfig.builder().build());
    // policyUri is Optional and so is not listed. auth and http are listed in declaration order
    // inside brackets, the same format as formatRequiredAttributesMessage in
    // ImmutableResourceEntity.
    assertTrue(e.getMessage().contains("[auth, http]"), e.getMessage());
  }
}
