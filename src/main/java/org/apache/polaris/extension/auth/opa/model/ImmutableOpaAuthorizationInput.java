package org.apache.polaris.extension.auth.opa.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.base.MoreObjects;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "OpaAuthorizationInput", generator = "Immutables")
public final class ImmutableOpaAuthorizationInput implements OpaAuthorizationInput {
  private final Actor actor;
  private final String action;
  private final Resource resource;
  private final Context context;
  private transient int hashCode;

  private ImmutableOpaAuthorizationInput(Actor actor, String action, Resource resource, Context context) {
    this.actor = actor;
    this.action = action;
    this.resource = resource;
    this.context = context;
  }

  /**
   * @return The value of the {@code actor} attribute
   */
  @JsonProperty(required = true)
  @Override
  public Actor actor() {
    return actor;
  }

  /**
   * @return The value of the {@code action} attribute
   */
  @JsonProperty(required = true)
  @Override
  public String action() {
    return action;
  }

  /**
   * @return The value of the {@code resource} attribute
   */
  @JsonProperty(required = true)
  @Override
  public Resource resource() {
    return resource;
  }

  /**
   * @return The value of the {@code context} attribute
   */
  @JsonProperty(required = true)
  @Override
  public Context context() {
    return context;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link OpaAuthorizationInput#actor() actor} attribute.
   * A shallow reference equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for actor
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOpaAuthorizationInput withActor(Actor value) {
    if (this.actor == value) return this;
    Actor newValue = Objects.requireNonNull(value, "actor");
    return new ImmutableOpaAuthorizationInput(newValue, this.action, this.resource, this.context);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link OpaAuthorizationInput#action() action} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for action
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOpaAuthorizationInput withAction(String value) {
    String newValue = Objects.requireNonNull(value, "action");
    if (this.action.equals(newValue)) return this;
    return new ImmutableOpaAuthorizationInput(this.actor, newValue, this.resource, this.context);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link OpaAuthorizationInput#resource() resource} attribute.
   * A shallow reference equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for resource
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOpaAuthorizationInput withResource(Resource value) {
    if (this.resource == value) return this;
    Resource newValue = Objects.requireNonNull(value, "resource");
    return new ImmutableOpaAuthorizationInput(this.actor, this.action, newValue, this.context);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link OpaAuthorizationInput#context() context} attribute.
   * A shallow reference equals check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for context
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableOpaAuthorizationInput withContext(Context value) {
    if (this.context == value) return this;
    Context newValue = Objects.requireNonNull(value, "context");
    return new ImmutableOpaAuthorizationInput(this.actor, this.action, this.resource, newValue);
  }

  /**
   * This instance is equal to all instances of {@code ImmutableOpaAuthorizationInput} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableOpaAuthorizationInput
        && equalsByValue((ImmutableOpaAuthorizationInput) another);
  }

  private boolean equalsByValue(ImmutableOpaAuthorizationInput another) {
    if (hashCode != 0 && another.hashCode != 0 && hashCode != another.hashCode) return false;
    return actor.equals(another.actor)
        && action.equals(another.action)
        && resource.equals(another.resource)
        && context.equals(another.context);
  }

  /**
   * Returns a precomputed-on-first-call hash code for this object. Note that a hash code value
   * is considered to be cacheable.
   * @return A hash code value for this object.
   */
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
    h += (h << 5) + actor.hashCode();
    h += (h << 5) + action.hashCode();
    h += (h << 5) + resource.hashCode();
    h += (h << 5) + context.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code OpaAuthorizationInput} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return MoreObjects.toStringHelper("OpaAuthorizationInput")
        .omitNullValues()
        .add("actor", actor)
        .add("action", action)
        .add("resource", resource)
        .add("context", context)
        .toString();
  }

  /**
   * @deprecated This class is only for use by Jackson
   */
  @Deprecated
  @JsonDeserialize
  @Generated(from = "OpaAuthorizationInput", generator = "Immutables")
  static final class Json implements OpaAuthorizationInput {
    @JsonIgnore Actor _actor;
    @JsonIgnore String _action;
    @JsonIgnore Resource _resource;
    @JsonIgnore Context _context;

    @JsonProperty(required = true)
    public void setActor(Actor actor) {
      this._actor = actor;
    }

    @JsonProperty(required = true)
    public void setAction(String action) {
      this._action = action;
    }

    @JsonProperty(required = true)
    public void setResource(Resource resource) {
      this._resource = resource;
    }

    @JsonProperty(required = true)
    public void setContext(Context context) {
      this._context = context;
    }

    @Override
    public Actor actor() { throw new UnsupportedOperationException(); }

    @Override
    public String action() { throw new UnsupportedOperationException(); }

    @Override
    public Resource resource() { throw new UnsupportedOperationException(); }

    @Override
    public Context context() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated This creator is only for use by Jackson
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ImmutableOpaAuthorizationInput fromJson(Json json) {
    ImmutableOpaAuthorizationInput.Builder builder = ImmutableOpaAuthorizationInput.builder();
    if (json._actor != null) {
      builder.actor(json._actor);
    }
    if (json._action != null) {
      builder.action(json._action);
    }
    if (json._resource != null) {
      builder.resource(json._resource);
    }
    if (json._context != null) {
      builder.context(json._context);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link OpaAuthorizationInput} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable OpaAuthorizationInput instance
   */
  public static ImmutableOpaAuthorizationInput copyOf(OpaAuthorizationInput instance) {
    if (instance instanceof ImmutableOpaAuthorizationInput) {
      return (ImmutableOpaAuthorizationInput) instance;
    }
    return ImmutableOpaAuthorizationInput.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ImmutableOpaAuthorizationInput ImmutableOpaAuthorizationInput}.
   * @return A new ImmutableOpaAuthorizationInput builder
   */
  public static ImmutableOpaAuthorizationInput.Builder builder() {
    return new ImmutableOpaAuthorizationInput.Builder();
  }

  public Builder toBuilder() {
    return builder().from(this);
  }

  /**
   * Builds instances of type {@link ImmutableOpaAuthorizationInput ImmutableOpaAuthorizationInput}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "OpaAuthorizationInput", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ACTOR = 0x1L;
    private static final long INIT_BIT_ACTION = 0x2L;
    private static final long INIT_BIT_RESOURCE = 0x4L;
    private static final long INIT_BIT_CONTEXT = 0x8L;
    private long initBits = 0xfL;

    private Actor actor;
    private String action;
    private Resource resource;
    private Context context;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code OpaAuthorizationInput} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(OpaAuthorizationInput instance) {
      Objects.requireNonNull(instance, "instance");
      actor(instance.actor());
      action(instance.action());
      resource(instance.resource());
      context(instance.context());
      return this;
    }

    /**
     * Initializes the value for the {@link OpaAuthorizationInput#actor() actor} attribute.
     * @param actor The value for actor 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true)
    @CanIgnoreReturnValue 
    public final Builder actor(Actor actor) {
      this.actor = Objects.requireNonNull(actor, "actor");
      initBits &= ~INIT_BIT_ACTOR;
      return this;
    }

    /**
     * Initializes the value for the {@link OpaAuthorizationInput#action() action} attribute.
     * @param action The value for action 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true)
    @CanIgnoreReturnValue 
    public final Builder action(String action) {
      this.action = Objects.requireNonNull(action, "action");
      initBits &= ~INIT_BIT_ACTION;
      return this;
    }

    /**
     * Initializes the value for the {@link OpaAuthorizationInput#resource() resource} attribute.
     * @param resource The value for resource 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true)
    @CanIgnoreReturnValue 
    public final Builder resource(Resource resource) {
      this.resource = Objects.requireNonNull(resource, "resource");
      initBits &= ~INIT_BIT_RESOURCE;
      return this;
    }

    /**
     * Initializes the value for the {@link OpaAuthorizationInput#context() context} attribute.
     * @param context The value for context 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty(required = true)
    @CanIgnoreReturnValue 
    public final Builder context(Context context) {
      this.context = Objects.requireNonNull(context, "context");
      initBits &= ~INIT_BIT_CONTEXT;
      return this;
    }

    /**
     * Resets builder state to empty.
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public Builder clear() {
      initBits = 0xfL;
      actor = null;
      action = null;
      resource = null;
      context = null;
      return this;
    }

    /**
     * Builds a new {@link ImmutableOpaAuthorizationInput ImmutableOpaAuthorizationInput}.
     * @return An immutable instance of OpaAuthorizationInput
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ImmutableOpaAuthorizationInput build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableOpaAuthorizationInput(actor, action, resource, context);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ACTOR) != 0) attributes.add("actor");
      if ((initBits & INIT_BIT_ACTION) != 0) attributes.add("action");
      if ((initBits & INIT_BIT_RESOURCE) != 0) attributes.add("resource");
      if ((initBits & INIT_BIT_CONTEXT) != 0) attributes.add("context");
      return "Cannot build OpaAuthorizationInput, some of required attributes are not set " + attributes;
    }
  }
}
