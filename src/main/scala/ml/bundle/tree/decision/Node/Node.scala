/*
 * Describes a decision-tree node as a protobuf message whose single oneof holds either an internal
 * node with an optional split or a leaf with a list of doubles. Each message class computes and
 * caches its encoded size, writes its fields as length-delimited records, and parses by looping
 * over tags until input ends, skipping unknown ones. Companion objects tie each class to its
 * descriptor in NodeProto, rebuild instances from descriptor-keyed field maps, and supply lenses
 * for nested immutable updates. writeTo writes each child's serializedSize as a length prefix, so
 * the computed sizes must match the bytes writeTo emits.
 */
package ml.bundle.tree.decision.Node

/**
 * Immutable wrapper around the oneof n; a node left at N.Empty encodes to zero bytes.
 */
@SerialVersionUID(0L)
final case class Node(
    n: ml.bundle.tree.decision.Node.Node.N = ml.bundle.tree.decision.Node.Node.N.Empty
    ) extends com.trueaccord.scalapb.GeneratedMessage with com.trueaccord.scalapb.Message[Node] with com.trueaccord.lenses.Updatable[Node] {
    /**
     * Cache for serializedSize where 0 means not yet computed, so an empty node recomputes on
     * every call at no real cost; transient so a Java-serialized copy starts uncached.
     */
    @transient
    private[this] var __serializedSizeCachedValue: Int = 0
    /**
     * At most one branch adds bytes because the oneof holds one case; each adds one tag byte, a
     * varint length prefix and the child's own bytes. Example: a leaf child of size 26 adds 1 + 1
     * + 26 = 28.
     */
    private[this] def __computeSerializedValue(): Int = {
      var __size = 0
      if (n.internal.isDefined) {
        val __value = n.internal.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      if (n.leaf.isDefined) {
        val __value = n.leaf.get
        __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
      };
      __size
    }
    /**
     * Safe to cache because the case class is immutable; every change goes through copy and yields
     * a fresh instance with an empty cache.
     */
    final override def serializedSize: Int = {
      var read = __serializedSizeCachedValue
      if (read == 0) {
        read = __computeSerializedValue()
        __serializedSizeCachedValue = read
      }
      read
    }
    def writeTo(`_output__`: _root_.com.google.protobuf.CodedOutputStream): Unit = {
      n.internal.foreach { __v =>
        // Tag (1, 2) is field 1 with wire type 2, length-delimited, which reads back as tag value
        // 10 in mergeFrom; field 2 likewise gives 18.
        _output__.writeTag(1, 2)
        _output__.writeUInt32NoTag(__v.serializedSize)
        __v.writeTo(_output__)
      };
      n.leaf.foreach { __v =>
        _output__.writeTag(2, 2)
        _output__.writeUInt32NoTag(__v.serializedSize)
        __v.writeTo(_output__)
      };
    }
    /**
     * Reads tags until readTag returns 0 at end of input. A later internal or leaf record replaces
     * whichever case came before, so the last one wins. Each record is merged onto this instance's
     * value of that case, or onto the default when this instance holds the other case or none.
     */
    def mergeFrom(`_input__`: _root_.com.google.protobuf.CodedInputStream): ml.bundle.tree.decision.Node.Node = {
      var __n = this.n
      var _done__ = false
      while (!_done__) {
        val _tag__ = _input__.readTag()
        _tag__ match {
          case 0 => _done__ = true
          case 10 =>
            __n = ml.bundle.tree.decision.Node.Node.N.Internal(_root_.com.trueaccord.scalapb.LiteParser.readMessage(_input__, n.internal.getOrElse(ml.bundle.tree.decision.Node.Node.InternalNode.defaultInstance)))
          case 18 =>
            __n = ml.bundle.tree.decision.Node.Node.N.Leaf(_root_.com.trueaccord.scalapb.LiteParser.readMessage(_input__, n.leaf.getOrElse(ml.bundle.tree.decision.Node.Node.LeafNode.defaultInstance)))
          case tag => _input__.skipField(tag)
        }
      }
      ml.bundle.tree.decision.Node.Node(
          n = __n
      )
    }
    /**
     * The get accessors never return null: when the oneof holds the other case or is empty they
     * return the default instance. The with setters switch the oneof to that case, discarding the
     * other.
     */
    def getInternal: ml.bundle.tree.decision.Node.Node.InternalNode = n.internal.getOrElse(ml.bundle.tree.decision.Node.Node.InternalNode.defaultInstance)
    def withInternal(__v: ml.bundle.tree.decision.Node.Node.InternalNode): Node = copy(n = ml.bundle.tree.decision.Node.Node.N.Internal(__v))
    def getLeaf: ml.bundle.tree.decision.Node.Node.LeafNode = n.leaf.getOrElse(ml.bundle.tree.decision.Node.Node.LeafNode.defaultInstance)
    def withLeaf(__v: ml.bundle.tree.decision.Node.Node.LeafNode): Node = copy(n = ml.bundle.tree.decision.Node.Node.N.Leaf(__v))
    def clearN: Node = copy(n = ml.bundle.tree.decision.Node.Node.N.Empty)
    def withN(__v: ml.bundle.tree.decision.Node.Node.N): Node = copy(n = __v)
    /**
     * Returns null for a case that is not set; any field number other than 1 or 2 raises
     * MatchError.
     */
    def getField(__field: _root_.com.google.protobuf.Descriptors.FieldDescriptor): scala.Any = {
      __field.getNumber match {
        case 1 => n.internal.orNull
        case 2 => n.leaf.orNull
      }
    }
    override def toString(): String = _root_.com.trueaccord.scalapb.TextFormat.printToUnicodeString(this)
    def companion = ml.bundle.tree.decision.Node.Node
}

object Node
  extends com.trueaccord.scalapb.GeneratedMessageCompanion[ml.bundle.tree.decision.Node.Node] {
  implicit def messageCompanion: com.trueaccord.scalapb.GeneratedMessageCompanion[ml.bundle.tree.decision.Node.Node] = this

  /**
   * Rebuilds a node from descriptor-keyed values and fails the require if any key belongs to
   * another message. When both fields are present, orElse makes internal win; with neither, the
   * result is N.Empty. A value of the wrong class throws ClassCastException at the cast.
   */
  def fromFieldsMap(__fieldsMap: Map[_root_.com.google.protobuf.Descriptors.FieldDescriptor, Any]): ml.bundle.tree.decision.Node.Node = {
    require(__fieldsMap.keys.forall(_.getContainingType() == javaDescriptor), "FieldDescriptor does not match message type.")
    val __fields = javaDescriptor.getFields
    ml.bundle.tree.decision.Node.Node(
      __fieldsMap.get(__fields.get(0)).map(__f => ml.bundle.tree.decision.Node.Node.N.Internal.apply(__f.asInstanceOf[ml.bundle.tree.decision.Node.Node.InternalNode])).orElse[ml.bundle.tree.decision.Node.Node.N](__fieldsMap.get(__fields.get(1)).map(__f => ml.bundle.tree.decision.Node.Node.N.Leaf.apply(__f.asInstanceOf[ml.bundle.tree.decision.Node.Node.LeafNode]))).getOrElse(ml.bundle.tree.decision.Node.Node.N.Empty)
    )
  }
  /**
   * The node is the first message type in NodeProto; InternalNode and LeafNode are its nested
   * types 0 and 1.
   */
  def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor = ml.bundle.tree.decision.Node.NodeProto.javaDescriptor.getMessageTypes.get(0)
  /**
   * Field 1 maps to InternalNode and field 2 to LeafNode; any other number on this descriptor
   * raises MatchError.
   */
  def messageCompanionForField(__field: _root_.com.google.protobuf.Descriptors.FieldDescriptor): _root_.com.trueaccord.scalapb.GeneratedMessageCompanion[_] = {
    require(__field.getContainingType() == javaDescriptor, "FieldDescriptor does not match message type.")
    var __out: _root_.com.trueaccord.scalapb.GeneratedMessageCompanion[_] = null
    __field.getNumber match {
      case 1 => __out = ml.bundle.tree.decision.Node.Node.InternalNode
      case 2 => __out = ml.bundle.tree.decision.Node.Node.LeafNode
    }
  __out
  }
  /**
   * No field of this message is an enum, so every call throws.
   */
  def enumCompanionForField(__field: _root_.com.google.protobuf.Descriptors.FieldDescriptor): _root_.com.trueaccord.scalapb.GeneratedEnumCompanion[_] = throw new MatchError(__field)
  /**
   * An empty node with no case set, used as the starting point for parsing.
   */
  lazy val defaultInstance = ml.bundle.tree.decision.Node.Node(
    n = ml.bundle.tree.decision.Node.Node.N.Empty
  )
  /**
   * Internal branch of the tree; split stays None until set, and an unset split writes nothing.
   */
  @SerialVersionUID(0L)
  final case class InternalNode(
      split: Option[ml.bundle.tree.decision.Split.Split] = None
      ) extends com.trueaccord.scalapb.GeneratedMessage with com.trueaccord.scalapb.Message[InternalNode] with com.trueaccord.lenses.Updatable[InternalNode] {
      @transient
      private[this] var __serializedSizeCachedValue: Int = 0
      /**
       * Example: a split of size 10 gives 1 tag byte + 1 length byte + 10 = 12.
       */
      private[this] def __computeSerializedValue(): Int = {
        var __size = 0
        if (split.isDefined) {
          val __value = split.get
          __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__value.serializedSize) + __value.serializedSize
        };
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
        split.foreach { __v =>
          _output__.writeTag(1, 2)
          _output__.writeUInt32NoTag(__v.serializedSize)
          __v.writeTo(_output__)
        };
      }
      /**
       * Repeated split records merge into one another because each read starts from the split
       * parsed so far. This differs from Node, where a change of case replaces the previous value.
       */
      def mergeFrom(`_input__`: _root_.com.google.protobuf.CodedInputStream): ml.bundle.tree.decision.Node.Node.InternalNode = {
        var __split = this.split
        var _done__ = false
        while (!_done__) {
          val _tag__ = _input__.readTag()
          _tag__ match {
            case 0 => _done__ = true
            case 10 =>
              __split = Some(_root_.com.trueaccord.scalapb.LiteParser.readMessage(_input__, __split.getOrElse(ml.bundle.tree.decision.Split.Split.defaultInstance)))
            case tag => _input__.skipField(tag)
          }
        }
        ml.bundle.tree.decision.Node.Node.InternalNode(
            split = __split
        )
      }
      /**
       * getSplit falls back to the default Split when unset; clearSplit returns to None, and
       * withSplit always stores Some.
       */
      def getSplit: ml.bundle.tree.decision.Split.Split = split.getOrElse(ml.bundle.tree.decision.Split.Split.defaultInstance)
      def clearSplit = copy(split = None)
      def withSplit(__v: ml.bundle.tree.decision.Split.Split): InternalNode = copy(split = Some(__v))
      /**
       * Returns null when split is unset; field numbers other than 1 raise MatchError.
       */
      def getField(__field: _root_.com.google.protobuf.Descriptors.FieldDescriptor): scala.Any = {
        __field.getNumber match {
          case 1 => split.orNull
        }
      }
      override def toString(): String = _root_.com.trueaccord.scalapb.TextFormat.printToUnicodeString(this)
      def companion = ml.bundle.tree.decision.Node.Node.InternalNode
  }
  
  object InternalNode
    extends com.trueaccord.scalapb.GeneratedMessageCompanion[ml.bundle.tree.decision.Node.Node.InternalNode] {
    implicit def messageCompanion: com.trueaccord.scalapb.GeneratedMessageCompanion[ml.bundle.tree.decision.Node.Node.InternalNode] = this
    /**
     * The cast to Option is unchecked, so a value of the wrong type is not detected here and fails
     * only where it is used.
     */
    def fromFieldsMap(__fieldsMap: Map[_root_.com.google.protobuf.Descriptors.FieldDescriptor, Any]): ml.bundle.tree.decision.Node.Node.InternalNode = {
      require(__fieldsMap.keys.forall(_.getContainingType() == javaDescriptor), "FieldDescriptor does not match message type.")
      val __fields = javaDescriptor.getFields
      ml.bundle.tree.decision.Node.Node.InternalNode(
        __fieldsMap.get(__fields.get(0)).asInstanceOf[Option[ml.bundle.tree.decision.Split.Split]]
      )
    }
    /**
     * Index 0 ties this class to the first nested type of Node's descriptor, so it depends on the
     * declaration order in NodeProto.
     */
    def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor = ml.bundle.tree.decision.Node.Node.javaDescriptor.getNestedTypes.get(0)
    def messageCompanionForField(__field: _root_.com.google.protobuf.Descriptors.FieldDescriptor): _root_.com.trueaccord.scalapb.GeneratedMessageCompanion[_] = {
      require(__field.getContainingType() == javaDescriptor, "FieldDescriptor does not match message type.")
      var __out: _root_.com.trueaccord.scalapb.GeneratedMessageCompanion[_] = null
      __field.getNumber match {
        case 1 => __out = ml.bundle.tree.decision.Split.Split
      }
    __out
    }
    def enumCompanionForField(__field: _root_.com.google.protobuf.Descriptors.FieldDescriptor): _root_.com.trueaccord.scalapb.GeneratedEnumCompanion[_] = throw new MatchError(__field)
    lazy val defaultInstance = ml.bundle.tree.decision.Node.Node.InternalNode(
      split = None
    )
    implicit class InternalNodeLens[UpperPB](_l: _root_.com.trueaccord.lenses.Lens[UpperPB, ml.bundle.tree.decision.Node.Node.InternalNode]) extends _root_.com.trueaccord.lenses.ObjectLens[UpperPB, ml.bundle.tree.decision.Node.Node.InternalNode](_l) {
      /**
       * The split lens reads the default when unset and always writes Some; optionalSplit exposes
       * the Option, so setting None clears the field.
       */
      def split: _root_.com.trueaccord.lenses.Lens[UpperPB, ml.bundle.tree.decision.Split.Split] = field(_.getSplit)((c_, f_) => c_.copy(split = Some(f_)))
      def optionalSplit: _root_.com.trueaccord.lenses.Lens[UpperPB, Option[ml.bundle.tree.decision.Split.Split]] = field(_.split)((c_, f_) => c_.copy(split = f_))
    }
    /**
     * Equals the field number written as tag (1, 2) in writeTo.
     */
    final val SPLIT_FIELD_NUMBER = 1
  }
  
  /**
   * Leaf branch; values are written packed as one tag, one length prefix, then the doubles back to
   * back.
   */
  @SerialVersionUID(0L)
  final case class LeafNode(
      values: Seq[Double] = Nil
      ) extends com.trueaccord.scalapb.GeneratedMessage with com.trueaccord.scalapb.Message[LeafNode] with com.trueaccord.lenses.Updatable[LeafNode] {
      // packed doubles take 8 bytes each
      private[this] def valuesSerializedSize: Int = 8 * values.size
      @transient
      private[this] var __serializedSizeCachedValue: Int = 0
      /**
       * Empty values emit nothing at all rather than an empty packed record. Example: three values
       * give 24 payload bytes, so the size is 1 + 1 + 24 = 26.
       */
      private[this] def __computeSerializedValue(): Int = {
        var __size = 0
        if(values.nonEmpty) {
          val __localsize = valuesSerializedSize
          __size += 1 + _root_.com.google.protobuf.CodedOutputStream.computeUInt32SizeNoTag(__localsize) + __localsize
        }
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
        // The length prefix must equal the bytes that writeDoubleNoTag writes, 8 per value, or a
        // reader would misframe the following fields.
        if (values.nonEmpty) {
          _output__.writeTag(1, 2)
          _output__.writeUInt32NoTag(valuesSerializedSize)
          values.foreach(_output__.writeDoubleNoTag)
        };
      }
      /**
       * Accepts both encodings of field 1: tag 9 (wire type 1) is a single unpacked double, and
       * tag 10 (wire type 2) is a packed run. The builder is seeded with the existing values, so
       * parsed values are appended rather than replacing them.
       */
      def mergeFrom(`_input__`: _root_.com.google.protobuf.CodedInputStream): ml.bundle.tree.decision.Node.Node.LeafNode = {
        val __values = (_root_.scala.collection.immutable.Vector.newBuilder[Double] ++= this.values)
        var _done__ = false
        while (!_done__) {
          val _tag__ = _input__.readTag()
          _tag__ match {
            case 0 => _done__ = true
            case 9 =>
              __values += _input__.readDouble()
            case 10 => {
              // pushLimit confines reads to the run's declared length so the inner loop stops at
              // its end; popLimit then restores the outer limit for the remaining tags.
              val length = _input__.readRawVarint32()
              val oldLimit = _input__.pushLimit(length)
              while (_input__.getBytesUntilLimit > 0) {
                __values += _input__.readDouble()
              }
              _input__.popLimit(oldLimit)
            }
            case tag => _input__.skipField(tag)
          }
        }
        ml.bundle.tree.decision.Node.Node.LeafNode(
            values = __values.result()
        )
      }
      /**
       * clearValues empties the list, while addValues and addAllValues append after the existing
       * values and keep their order.
       */
      def clearValues = copy(values = Seq.empty)
      def addValues(__vs: Double*): LeafNode = addAllValues(__vs)
      def addAllValues(__vs: TraversableOnce[Double]): LeafNode = copy(values = values ++ __vs)
      def withValues(__v: Seq[Double]): LeafNode = copy(values = __v)
      /**
       * Returns the Seq itself, which is empty rather than null when there are no values; other
       * field numbers raise MatchError.
       */
      def getField(__field: _root_.com.google.protobuf.Descriptors.FieldDescriptor): scala.Any = {
        __field.getNumber match {
          case 1 => values
        }
      }
      override def toString(): String = _root_.com.trueaccord.scalapb.TextFormat.printToUnicodeString(this)
      def companion = ml.bundle.tree.decision.Node.Node.LeafNode
  }
  
  object LeafNode
    extends com.trueaccord.scalapb.GeneratedMessageCompanion[ml.bundle.tree.decision.Node.Node.LeafNode] {
    implicit def messageCompanion: com.trueaccord.scalapb.GeneratedMessageCompanion[ml.bundle.tree.decision.Node.Node.LeafNode] = this
    /**
     * A missing key gives Nil; the Seq[Double] cast is unchecked, so mismatched elements fail only
     * when read.
     */
    def fromFieldsMap(__fieldsMap: Map[_root_.com.google.protobuf.Descriptors.FieldDescriptor, Any]): ml.bundle.tree.decision.Node.Node.LeafNode = {
      require(__fieldsMap.keys.forall(_.getContainingType() == javaDescriptor), "FieldDescriptor does not match message type.")
      val __fields = javaDescriptor.getFields
      ml.bundle.tree.decision.Node.Node.LeafNode(
        __fieldsMap.getOrElse(__fields.get(0), Nil).asInstanceOf[Seq[Double]]
      )
    }
    /**
     * Index 1 ties this class to the second nested type of Node's descriptor.
     */
    def javaDescriptor: _root_.com.google.protobuf.Descriptors.Descriptor = ml.bundle.tree.decision.Node.Node.javaDescriptor.getNestedTypes.get(1)
    /**
     * No field of this message is a message or an enum, so both lookups always throw.
     */
    def messageCompanionForField(__field: _root_.com.google.protobuf.Descriptors.FieldDescriptor): _root_.com.trueaccord.scalapb.GeneratedMessageCompanion[_] = throw new MatchError(__field)
    def enumCompanionForField(__field: _root_.com.google.protobuf.Descriptors.FieldDescriptor): _root_.com.trueaccord.scalapb.GeneratedEnumCompanion[_] = throw new MatchError(__field)
    lazy val defaultInstance = ml.bundle.tree.decision.Node.Node.LeafNode(
    )
    /**
     * Lens over values that replaces the whole sequence on set.
     */
    implicit class LeafNodeLens[UpperPB](_l: _root_.com.trueaccord.lenses.Lens[UpperPB, ml.bundle.tree.decision.Node.Node.LeafNode]) extends _root_.com.trueaccord.lenses.ObjectLens[UpperPB, ml.bundle.tree.decision.Node.Node.LeafNode](_l) {
      def values: _root_.com.trueaccord.lenses.Lens[UpperPB, Seq[Double]] = field(_.values)((c_, f_) => c_.copy(values = f_))
    }
    final val VALUES_FIELD_NUMBER = 1
  }
  /**
   * Defaults describe a filled oneof with no particular case; each case object overrides only its
   * own flag and accessor, so callers can query n without pattern matching.
   */
  sealed trait N extends com.trueaccord.scalapb.GeneratedOneof {
    def isEmpty: Boolean = false
    def isDefined: Boolean = true
    def number: Int
    def isInternal: Boolean = false
    def isLeaf: Boolean = false
    def internal: Option[ml.bundle.tree.decision.Node.Node.InternalNode] = None
    def leaf: Option[ml.bundle.tree.decision.Node.Node.LeafNode] = None
  }
  object N extends _root_.scala.Serializable {
    @SerialVersionUID(0L)
    case object Empty extends ml.bundle.tree.decision.Node.Node.N {
      override def isEmpty: Boolean = true
      override def isDefined: Boolean = false
      /**
       * Number 0 is not a valid protobuf field number, which marks the oneof as unset.
       */
      override def number: Int = 0
    }
  
    @SerialVersionUID(0L)
    case class Internal(value: ml.bundle.tree.decision.Node.Node.InternalNode) extends ml.bundle.tree.decision.Node.Node.N {
      override def isInternal: Boolean = true
      override def internal: Option[ml.bundle.tree.decision.Node.Node.InternalNode] = Some(value)
      /**
       * Matches INTERNAL_FIELD_NUMBER, the field this case is written under.
       */
      override def number: Int = 1
    }
    @SerialVersionUID(0L)
    case class Leaf(value: ml.bundle.tree.decision.Node.Node.LeafNode) extends ml.bundle.tree.decision.Node.Node.N {
      override def isLeaf: Boolean = true
      override def leaf: Option[ml.bundle.tree.decision.Node.Node.LeafNode] = Some(value)
      /**
       * Matches LEAF_FIELD_NUMBER, the field this case is written under.
       */
      override def number: Int = 2
    }
  }
  /**
   * The internal and leaf lenses read through getInternal and getLeaf, so they yield defaults when
   * their case is absent. Setting either one switches the oneof to that case, and n replaces the
   * whole oneof.
   */
  implicit class NodeLens[UpperPB](_l: _root_.com.trueaccord.lenses.Lens[UpperPB, ml.bundle.tree.decision.Node.Node]) extends _root_.com.trueaccord.lenses.ObjectLens[UpperPB, ml.bundle.tree.decision.Node.Node](_l) {
    def internal: _root_.com.trueaccord.lenses.Lens[UpperPB, ml.bundle.tree.decision.Node.Node.InternalNode] = field(_.getInternal)((c_, f_) => c_.copy(n = ml.bundle.tree.decision.Node.Node.N.Internal(f_)))
    def leaf: _root_.com.trueaccord.lenses.Lens[UpperPB, ml.bundle.tree.decision.Node.Node.LeafNode] = field(_.getLeaf)((c_, f_) => c_.copy(n = ml.bundle.tree.decision.Node.Node.N.Leaf(f_)))
    def n: _root_.com.trueaccord.lenses.Lens[UpperPB, ml.bundle.tree.decision.Node.Node.N] = field(_.n)((c_, f_) => c_.copy(n = f_))
  }
  /**
   * These constants equal the field numbers used for tags 10 and 18 in writeTo and mergeFrom.
   */
  final val INTERNAL_FIELD_NUMBER = 1
  final val LEAF_FIELD_NUMBER = 2
}
