/*
 * Holds a descriptor of type i together with eleven q values, each given a role by its field name
 * and all fixed once the constructor returns. The constructor calls getClass on all twelve q
 * arguments, including one it discards, so a null q throws NullPointerException. The descriptor is
 * stored without any check.
 */
package app.proto;

import kotlin.reflect.jvm.internal.impl.protobuf.i;
import kotlin.reflect.jvm.internal.impl.protobuf.q;

public abstract class ProtoFields {
   public final q defaultField;
   public final q enumField;
   public final q extensionField;
   public final q flagsField;
   public final q labelField;
   public final q mapField;
   public final q oneofField;
   public final q ownerField;
   public final q packedField;
   public final q typeField;
   public final q unknownField;
   /**
    * The only reference stored without a null check, so it may hold null.
    */
   public final i schema;

   public ProtoFields(i typeDescriptor, q ignoredField, q typeField, q labelField, q defaultField, q ownerField, q flagsField, q extensionField, q mapField, q oneofField, q packedField, q enumField, q unknownField) {
      // ignoredField is only checked for null, never stored
      ignoredField.getClass();
      // Every check runs before any assignment, so a null argument fails the constructor before
      // any field is set.
      typeField.getClass();
      labelField.getClass();
      defaultField.getClass();
      ownerField.getClass();
      flagsField.getClass();
      extensionField.getClass();
      mapField.getClass();
      oneofField.getClass();
      packedField.getClass();
      enumField.getClass();
      unknownField.getClass();
      this.schema = typeDescriptor;
      this.typeField = typeField;
      this.labelField = labelField;
      this.defaultField = defaultField;
      this.ownerField = ownerField;
      this.flagsField = flagsField;
      this.extensionField = extensionField;
      this.mapField = mapField;
      this.oneofField = oneofField;
      this.packedField = packedField;
      this.enumField = enumField;
      this.unknownField = unknownField;
   }
}
