package org.apache.polaris.extension.auth.opa;

import java.net.URI;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Optional;

import org.apache.polaris.immutables.PolarisImmutable;

/**
 * Represents the configuration of the OPA authorizer.
 */
@PolarisImmutable
public interface OpaAuthorizationConfig {
    /** The URI of the OPA policy to query. */
    Optional<URI> policyUri();

    /** How the authorizer authenticates to OPA. */
    AuthenticationConfig auth();

    /** The HTTP settings of the connection to OPA. */
    HttpConfig http();

    /**
     * Represents the HTTP settings of the connection to OPA.
     */
    @PolarisImmutable
    interface HttpConfig {
        /** The request timeout. */
        Duration timeout();

        /** Whether the server's certificate is verified. */
        boolean verifySsl();

        /** The trust store that verifies the server's certificate. */
        Optional<Path> trustStorePath();

        /** The password of the trust store. */
        Optional<String> trustStorePassword();
    }

    /**
     * Represents how the authorizer authenticates to OPA.
     */
    interface AuthenticationConfig {}

    /**
     * Represents bearer-token authentication.
     */
    interface BearerTokenConfig extends AuthenticationConfig {
        /**
         * Represents a bearer token given as a fixed value.
         */
        @PolarisImmutable
        interface StaticTokenConfig extends BearerTokenConfig {
            /** The token. */
            String value();
        }

        /**
         * Represents a bearer token read from a file and refreshed.
         */
        @PolarisImmutable
        interface FileBasedConfig extends BearerTokenConfig {
            /** The file that holds the token. */
            Path path();

            /** How often the token is read again. */
            Optional<Duration> refreshInterval();

            /** Whether the token is read again before its JWT expiry. */
            Optional<Boolean> jwtExpirationRefresh();

            /** How long before its JWT expiry the token is read again. */
            Optional<Duration> jwtExpirationBuffer();

            /** How long to wait for the first token. */
            Optional<Duration> initialTokenWait();

            /** How long to wait before retrying a failed read. */
            Optional<Duration> refreshRetryInterval();
        }
    }
}
