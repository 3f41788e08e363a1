package org.apache.polaris.extension.auth.opa;

import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link OpaAuthorizationConfig}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code ImmutableOpaAuthorizationConfig.builder()}.
 */
@Generated(from = "OpaAuthorizationConfig", generator = "Immutables")
public final class ImmutableOpaAuthorizationConfig implements OpaAuthorizationConfig {
  private final URI policyUri;
  private final OpaAuthorizationConfig.AuthenticationConfig auth;
  private final OpaAuthorizationConfig.HttpConfig http;
  private transient int hashCode;

  private ImmutableOpaAuthorizationConfig(
      URI policyUri,
      OpaAuthorizationConfig.AuthenticationConfig auth,
      OpaAuthorizationConfig.HttpConfig http) {
    this.policyUri = policyUri;
    this.auth = auth;
    this.http = http;
  }

  @Override
  public Optional<URI> policyUri() {
    return Optional.ofNullable(policyUri);
  }

  @Override
  public OpaAuthorizationConfig.AuthenticationConfig auth() {
    return auth;
  }

  @Override
  public OpaAuthorizationConfig.HttpConfig http() {
    return http;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link OpaAuthorizationConfig#policyUri() policyUri} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for policyUri
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOpaAuthorizationConfig withPolicyUri(URI value) {
    URI newValue = Objects.requireNonNull(value, "policyUri");
    if (this.policyUri == newValue) return this;
    return new ImmutableOpaAuthorizationConfig(newValue, this.auth, this.http);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link OpaAuthorizationConfig#policyUri() policyUri} attribute.
   * A shallow reference equality check on the inner value is used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for policyUri
   * @return A modified copy of {@code this} object
   */
  public final ImmutableOpaAuthorizationConfig withPolicyUri(Optional<? extends URI> optional) {
    URI value = optional.isPresent() ? optional.get() : null;
    if (this.policyUri == value) return this;
    return new ImmutableOpaAuthorizationConfig(value, this.auth, this.http);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link OpaAuthorizationConfig#auth() auth} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for auth
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOpaAuthorizationConfig withAuth(OpaAuthorizationConfig.AuthenticationConfig value) {
    if (this.auth == value) return this;
    OpaAuthorizationConfig.AuthenticationConfig newValue = Objects.requireNonNull(value, "auth");
    return new ImmutableOpaAuthorizationConfig(this.policyUri, newValue, this.http);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link OpaAuthorizationConfig#http() http} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for http
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOpaAuthorizationConfig withHttp(OpaAuthorizationConfig.HttpConfig value) {
    if (this.http == value) return this;
    OpaAuthorizationConfig.HttpConfig newValue = Objects.requireNonNull(value, "http");
    return new ImmutableOpaAuthorizationConfig(this.policyUri, this.auth, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOpaAuthorizationConfig
        && equalsByValue((ImmutableOpaAuthorizationConfig) another);
  }

  private boolean equalsByValue(ImmutableOpaAuthorizationConfig another) {
    if (hashCode != 0 && another.hashCode != 0 && hashCode != another.hashCode) return false;
    return Objects.equals(policyUri, another.policyUri)
        && auth.equals(another.auth)
        && http.equals(another.http);
  }

  @Override
  public int hashCode() {
    int h = hashCode;
    if (h == 0) {
      h = computeHashCode();
      hashCode = h;
    }
    return h;
  }

  private int computeHashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(policyUri);
    h += (h << 5) + auth.hashCode();
    h += (h << 5) + http.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper("OpaAuthorizationConfig")
        .omitNullValues()
        .add("policyUri", policyUri)
        .add("auth", auth)
        .add("http", http)
        .toString();
  }

  /**
   * Creates an immutable copy of a {@link OpaAuthorizationConfig} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable OpaAuthorizationConfig instance
   */
  public static ImmutableOpaAuthorizationConfig copyOf(OpaAuthorizationConfig instance) {
    if (instance instanceof ImmutableOpaAuthorizationConfig) {
      return (ImmutableOpaAuthorizationConfig) instance;
    }
    return ImmutableOpaAuthorizationConfig.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder initialized with the attribute values of this instance.
   * @return A new builder filled from {@code this} object
   */
  public Builder toBuilder() {
    return ImmutableOpaAuthorizationConfig.builder().from(this);
  }

  /**
   * Creates a builder for {@link ImmutableOpaAuthorizationConfig ImmutableOpaAuthorizationConfig}.
   * <pre>
   * ImmutableOpaAuthorizationConfig.builder()
   *    .policyUri(java.net.URI) // optional {@link OpaAuthorizationConfig#policyUri() policyUri}
   *    .auth(org.apache.polaris.extension.auth.opa.OpaAuthorizationConfig.AuthenticationConfig) // required {@link OpaAuthorizationConfig#auth() auth}
   *    .http(org.apache.polaris.extension.auth.opa.OpaAuthorizationConfig.HttpConfig) // required {@link OpaAuthorizationConfig#http() http}
   *    .build();
   * </pre>
   * @return A new ImmutableOpaAuthorizationConfig builder
   */
  public static ImmutableOpaAuthorizationConfig.Builder builder() {
    return new ImmutableOpaAuthorizationConfig.Builder();
  }

  /**
   * Builds instances of type {@link ImmutableOpaAuthorizationConfig ImmutableOpaAuthorizationConfig}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "OpaAuthorizationConfig", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_AUTH = 0x1L;
    private static final long INIT_BIT_HTTP = 0x2L;
    private long initBits = 0x3L;

    private URI policyUri;
    private OpaAuthorizationConfig.AuthenticationConfig auth;
    private OpaAuthorizationConfig.HttpConfig http;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code OpaAuthorizationConfig} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(OpaAuthorizationConfig instance) {
      Objects.requireNonNull(instance, "instance");
      Optional<URI> policyUriOptional = instance.policyUri();
      if (policyUriOptional.isPresent()) {
        policyUri(policyUriOptional);
      }
      auth(instance.auth());
      http(instance.http());
      return this;
    }

    /**
     * Initializes the value for the {@link OpaAuthorizationConfig#policyUri() policyUri} attribute.
     * @param policyUri The value for policyUri
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder policyUri(URI policyUri) {
      this.policyUri = Objects.requireNonNull(policyUri, "policyUri");
      return this;
    }

    /**
     * Initializes the optional value {@link OpaAuthorizationConfig#policyUri() policyUri} to policyUri.
     * @param policyUri The value for policyUri
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder policyUri(Optional<? extends URI> policyUri) {
      this.policyUri = policyUri.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link OpaAuthorizationConfig#auth() auth} attribute.
     * @param auth The value for auth 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder auth(OpaAuthorizationConfig.AuthenticationConfig auth) {
      this.auth = Objects.requireNonNull(auth, "auth");
      initBits &= ~INIT_BIT_AUTH;
      return this;
    }

    /**
     * Initializes the value for the {@link OpaAuthorizationConfig#http() http} attribute.
     * @param http The value for http 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder http(OpaAuthorizationConfig.HttpConfig http) {
      this.http = Objects.requireNonNull(http, "http");
      initBits &= ~INIT_BIT_HTTP;
      return this;
    }

    /**
     * Clears the value of all attributes of this builder.
     * <em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     * @return {@code this} builder for use in a chained invocation, to have method chaining style continue
     */
    @CanIgnoreReturnValue 
    public Builder clear() {
      initBits = 0x3L;
      policyUri = null;
      auth = null;
      http = null;
      return this;
    }

    /**
     * Builds a new {@link ImmutableOpaAuthorizationConfig ImmutableOpaAuthorizationConfig}.
     * @return An immutable instance of OpaAuthorizationConfig
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableOpaAuthorizationConfig build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableOpaAuthorizationConfig(policyUri, auth, http);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_AUTH) != 0) attributes.add("auth");
      if ((initBits & INIT_BIT_HTTP) != 0) attributes.add("http");
      return "Cannot build OpaAuthorizationConfig, some of required attributes are not set " + attributes;
    }
  }
}
