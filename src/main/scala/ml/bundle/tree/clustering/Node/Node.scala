/*
 * Node is a protobuf message with an index, a norm, a list of double values and a child count.
 * writeTo emits the fields in field-number order and skips default values, so serializedSize must
 * count exactly the bytes it writes. mergeFrom reads tags until end of input and builds a fresh
 * Node seeded from the receiver's fields. The companion rebuilds a Node from a descriptor-keyed
 * map and supplies lenses for nested updates.
 */
package ml.bundle.tree.clustering.Node

import com.trueaccord.lenses.Updatable
import com.trueaccord.lenses.Lens
import com.trueaccord.lenses.ObjectLens
import com.trueaccord.scalapb.{GeneratedEnumCompanion, GeneratedMessage, GeneratedMessageCompanion, Message}
import com.google.protobuf.Descriptors.FieldDescriptor

@SerialVersionUID(0L)
final case class Node(
    index: Int = 0,
    norm: Double = 0.0,
    values: Seq[Double] = Nil,
    numChildren: Int = 0
    ) extends GeneratedMessage with Message[Node] with Updatable[Node] {
    // packed doubles take 8 bytes each
    private[this] def valuesSerializedSize: Int = 8 * values.size
    @transient
    private[this] var __serializedSizeCachedValue: Int = 0
    private[this] def __computeSerializedValue(): Int = {
      var __size = 0
      if (index != 0) { __size += _root_.com.google.protobuf.CodedOutputStream.computeUInt32Size(1, index) }
      if (norm != 0.0) { __size += _root_.com.google.protobuf.CodedOutputStream.computeDoubleSize(2, norm) }
      if(values.nonEmpty) {
        val __localsize = valuesSerializedSize
        // The field 3 tag (26) fits in one byte, followed by a varint length and then the payload.
        // For example, three values give 24 bytes, a 1-byte length and a total of 26.
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__localsize) + __localsize
      }
      if (numChildren != 0) { __size += _root_.com.google.protobuf.CodedOutputStream.computeUInt32Size(4, numChildren) }
      __size
    }
    final override def serializedSize: Int = {
      var read = __serializedSizeCachedValue
      if (read == 0) {
        read = __computeSerializedValue()
        __serializedSizeCachedValue = read
      }
      read
    }
    def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): Unit = {
      {
        val __v = index
        if (__v != 0) {
          _output__.writeUInt32(1, __v)
        }
      };
      {
        val __v = norm
        if (__v != 0.0) {
          _output__.writeDouble(2, __v)
        }
      };
      if (values.nonEmpty) {
        // Wire type 2 marks a length-delimited field, which is how the doubles are packed into one
        // block.
        _output__.writeTag(3, 2)
        // The length prefix must equal the bytes written next, so it reuses the same
        // 8-bytes-per-value rule as the size calculation.
        _output__.writeUInt32NoTag(valuesSerializedSize)
        values.foreach(_output__.writeDoubleNoTag)
      };
      {
        val __v = numChildren
        if (__v != 0) {
          _output__.writeUInt32(4, __v)
        }
      };
    }
    def mergeFrom(`_input__`: _root_.com.google.protobuf.CodedInputStream): Node = {
      var __index = this.index
      var __norm = this.norm
      // Values read from the stream are appended to the existing ones, while the scalar fields
      // simply take the last value read.
      val __values = (_root_.scala.collection.immutable.Vector.newBuilder[Double] ++= this.values)
      var __numChildren = this.numChildren
      var _done__ = false
      while (!_done__) {
        val _tag__ = _input__.readTag()
        _tag__ match {
          // readTag returns 0 at end of input, which ends the loop.
          case 0 => _done__ = true
          // Each tag is the field number shifted left by 3, OR'd with the wire type. Tag 8 is
          // field 1 as a varint, 17 is field 2 as 64-bit fixed, 25 and 26 are field 3 unpacked and
          // packed, and 32 is field 4 as a varint.
          case 8 =>
            __index = _input__.readUInt32()
          case 17 =>
            __norm = _input__.readDouble()
          case 25 =>
            __values += _input__.readDouble()
          case 26 => {
            val length = _input__.readRawVarint32()
            // The limit confines reading to the packed block; popLimit then restores the outer
            // bound so later fields still parse.
            val oldLimit = _input__.pushLimit(length)
            while (_input__.getBytesUntilLimit > 0) {
              __values += _input__.readDouble()
            }
            _input__.popLimit(oldLimit)
          }
          case 32 =>
            __numChildren = _input__.readUInt32()
          // Unknown fields are skipped and are not kept in the result.
          case tag => _input__.skipField(tag)
        }
      }
      Node(
          index = __index,
          norm = __norm,
          values = __values.result(),
          numChildren = __numChildren
      )
    }
    def withIndex(__v: Int): Node = copy(index = __v)
    def withNorm(__v: Double): Node = copy(norm = __v)
    def clearValues = copy(values = Seq.empty)
    def addValues(__vs: Double*): Node = addAllValues(__vs)
    def addAllValues(__vs: TraversableOnce[Double]): Node = copy(values = values ++ __vs)
    def withValues(__v: Seq[Double]): Node = copy(values = __v)
    def withNumChildren(__v: Int): Node = copy(numChildren = __v)
    def getField(__field: _root_.com.google.protobuf.Descriptors.FieldDescriptor): scala.Any = {
      __field.getNumber match {
        case 1 => {
          val __t = index
          // A default scalar is reported as null, which marks the field as unset.
          if (__t != 0) __t else null
        }
        case 2 => {
          val __t = norm
          if (__t != 0.0) __t else null
        }
        case 3 => values
        case 4 => {
          val __t = numChildren
          if (__t != 0) __t else null
        }
      }
    }
    override def toString(): String = _root_.com.trueaccord.scalapb.TextFormat.printToUnicodeString(this)
    def companion = Node
}

object Node extends GeneratedMessageCompanion[Node] {
  implicit def messageCompanion: GeneratedMessageCompanion[Node] = this
  def fromFieldsMap(__fieldsMap: Map[FieldDescriptor, Any]): Node = {
    // If any key belongs to another message type, require throws IllegalArgumentException.
    require(__fieldsMap.keys.forall(_.getContainingType() == javaDescriptor), "FieldDescriptor does not match message type.")
    val __fields = javaDescriptor.getFields
    // Arguments are taken by descriptor field position, and any missing key falls back to that
    // field's default.
    Node(
        __fieldsMap.getOrElse(__fields.get(0), 0).asInstanceOf[Int],
        __fieldsMap.getOrElse(__fields.get(1), 0.0).asInstanceOf[Double],
        __fieldsMap.getOrElse(__fields.get(2), Nil).asInstanceOf[Seq[Double]],
        __fieldsMap.getOrElse(__fields.get(3), 0).asInstanceOf[Int]
    )
  }
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor = NodeProto.javaDescriptor.getMessageTypes.get(0)
  /**
   * Node has no message or enum fields, so this lookup always throws.
   */
  def messageCompanionForField(__field: _root_.com.google.protobuf.Descriptors.FieldDescriptor): GeneratedMessageCompanion[_] = throw new MatchError(__field)
  def enumCompanionForField(__field: _root_.com.google.protobuf.Descriptors.FieldDescriptor): GeneratedEnumCompanion[_] = throw new MatchError(__field)
  lazy val defaultInstance = Node(
  )
  implicit class NodeLens[UpperPB](_l: Lens[UpperPB, Node]) extends ObjectLens[UpperPB, Node](_l) {
    def index: Lens[UpperPB, Int] = field(_.index)((c_, f_) => c_.copy(index = f_))
    def norm: Lens[UpperPB, Double] = field(_.norm)((c_, f_) => c_.copy(norm = f_))
    def values: Lens[UpperPB, Seq[Double]] = field(_.values)((c_, f_) => c_.copy(values = f_))
    def numChildren: Lens[UpperPB, Int] = field(_.numChildren)((c_, f_) => c_.copy(numChildren = f_))
  }
  final val INDEX_FIELD_NUMBER = 1
  final val NORM_FIELD_NUMBER = 2
  final val VALUES_FIELD_NUMBER = 3
  final val NUMCHILDREN_FIELD_NUMBER = 4
}
