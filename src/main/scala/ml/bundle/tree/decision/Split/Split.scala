/*
 * Defines Split as a protobuf message with no fields, and a companion that ties it to the
 * descriptor from SplitProto. Writing emits nothing. Reading consumes tags until the input ends
 * and skips each field, so bytes from a Split schema that has fields still parse to an empty
 * Split. Field-based access has nothing to return, so per-field lookups throw MatchError.
 */
package ml.bundle.tree.decision.Split

@SerialVersionUID(0L)
final case class Split(
    ) extends com.trueaccord.scalapb.GeneratedMessage with com.trueaccord.scalapb.Message[Split] with com.trueaccord.lenses.Updatable[Split] {
    /**
     * Split has no fields, so it always encodes to zero bytes.
     */
    final override def serializedSize: Int = 0
    def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): Unit = {
    }
    def mergeFrom(`_input__`: _root_.com.google.protobuf.CodedInputStream): ml.bundle.tree.decision.Split.Split = {
      var _done__ = false
      while (!_done__) {
        // readTag returns 0 at the end of input, which ends the loop.
        val _tag__ = _input__.readTag()
        _tag__ match {
          case 0 => _done__ = true
          // Every tag is unknown here, so its value is skipped and dropped rather than kept.
          case tag => _input__.skipField(tag)
        }
      }
      ml.bundle.tree.decision.Split.Split(
      )
    }
    def getField(__field: _root_.com.google.protobuf.Descriptors.FieldDescriptor): scala.Any = throw new MatchError(__field)
    override def toString(): String = _root_.com.trueaccord.scalapb.TextFormat.printToUnicodeString(this)
    def companion = ml.bundle.tree.decision.Split.Split
}

object Split
  extends com.trueaccord.scalapb.GeneratedMessageCompanion[ml.bundle.tree.decision.Split.Split] {
  implicit def messageCompanion: com.trueaccord.scalapb.GeneratedMessageCompanion[ml.bundle.tree.decision.Split.Split] = this
  def fromFieldsMap(__fieldsMap: Map[_root_.com.google.protobuf.Descriptors.FieldDescriptor, Any]): ml.bundle.tree.decision.Split.Split = {
    // An empty map passes. A descriptor from another message, such as a clustering Node field,
    // fails require with IllegalArgumentException.
    require(__fieldsMap.keys.forall(_.getContainingType() == javaDescriptor), "FieldDescriptor does not match message type.")
    ml.bundle.tree.decision.Split.Split(
    )
  }
  /**
   * Index 0 is the only message type that SplitProto declares.
   */
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor = ml.bundle.tree.decision.Split.SplitProto.javaDescriptor.getMessageTypes.get(0)
  def messageCompanionForField(__field: _root_.com.google.protobuf.Descriptors.FieldDescriptor): _root_.com.trueaccord.scalapb.GeneratedMessageCompanion[_] = throw new MatchError(__field)
  def enumCompanionForField(__field: _root_.com.google.protobuf.Descriptors.FieldDescriptor): _root_.com.trueaccord.scalapb.GeneratedEnumCompanion[_] = throw new MatchError(__field)
  lazy val defaultInstance = ml.bundle.tree.decision.Split.Split(
  )
  implicit class SplitLens[UpperPB](_l: _root_.com.trueaccord.lenses.Lens[UpperPB, ml.bundle.tree.decision.Split.Split]) extends _root_.com.trueaccord.lenses.ObjectLens[UpperPB, ml.bundle.tree.decision.Split.Split](_l) {
  }
}
