/*
 * Builds, on first use, the proto3 descriptor for the decision-tree Node message. Its oneof n
 * holds either an InternalNode carrying a Split or a LeafNode carrying repeated values. Because
 * the file is built against SplitProto's descriptor, reading this one forces that one first.
 */
package ml.bundle.tree.decision.Node

import com.google.protobuf.DescriptorProtos.{DescriptorProto, FieldDescriptorProto, FileDescriptorProto, OneofDescriptorProto}
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto.{Label, Type}
import com.google.protobuf.Descriptors.FileDescriptor
import ml.bundle.tree.decision.Split.SplitProto

object NodeProto {
  /**
   * Type names are fully qualified with a leading dot. The dependency name must match the name
   * SplitProto registers, or buildFrom cannot resolve the Split reference. Both fields use oneof
   * index 0, the only oneof declared.
   */
  lazy val javaDescriptor: FileDescriptor = FileDescriptor.buildFrom(FileDescriptorProto.newBuilder()
    .setName("ml/bundle/tree/decision/Node.proto").setPackage("ml.bundle.tree.decision").setSyntax("proto3")
    .addDependency("ml/bundle/tree/decision/Split.proto")
    .addMessageType(DescriptorProto.newBuilder().setName("Node")
      .addOneofDecl(OneofDescriptorProto.newBuilder().setName("n"))
      .addField(FieldDescriptorProto.newBuilder().setName("internal").setNumber(1).setType(Type.TYPE_MESSAGE).setTypeName(".ml.bundle.tree.decision.Node.InternalNode").setOneofIndex(0))
      .addField(FieldDescriptorProto.newBuilder().setName("leaf").setNumber(2).setType(Type.TYPE_MESSAGE).setTypeName(".ml.bundle.tree.decision.Node.LeafNode").setOneofIndex(0))
      .addNestedType(DescriptorProto.newBuilder().setName("InternalNode")
        .addField(FieldDescriptorProto.newBuilder().setName("split").setNumber(1).setType(Type.TYPE_MESSAGE).setTypeName(".ml.bundle.tree.decision.Split")))
      .addNestedType(DescriptorProto.newBuilder().setName("LeafNode")
        .addField(FieldDescriptorProto.newBuilder().setName("values").setNumber(1).setType(Type.TYPE_DOUBLE).setLabel(Label.LABEL_REPEATED))))
    .build(), Array(SplitProto.javaDescriptor))
}
