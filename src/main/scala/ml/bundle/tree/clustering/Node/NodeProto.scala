/*
 * Builds, on first use, the proto3 protobuf file descriptor for the clustering Node message with
 * its index, norm, repeated values and numChildren fields. It has no dependencies, so it can be
 * built on its own.
 */
package ml.bundle.tree.clustering.Node

import com.google.protobuf.DescriptorProtos.{DescriptorProto, FieldDescriptorProto, FileDescriptorProto}
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto.{Label, Type}
import com.google.protobuf.Descriptors.FileDescriptor

object NodeProto {
  /**
   * Field numbers 1 to 4 fix the wire tags, so changing one breaks the reading of bytes already
   * written.
   */
  lazy val javaDescriptor: FileDescriptor = FileDescriptor.buildFrom(FileDescriptorProto.newBuilder()
    .setName("ml/bundle/tree/clustering/Node.proto").setPackage("ml.bundle.tree.clustering").setSyntax("proto3")
    .addMessageType(DescriptorProto.newBuilder().setName("Node")
      .addField(FieldDescriptorProto.newBuilder().setName("index").setNumber(1).setType(Type.TYPE_UINT32))
      .addField(FieldDescriptorProto.newBuilder().setName("norm").setNumber(2).setType(Type.TYPE_DOUBLE))
      .addField(FieldDescriptorProto.newBuilder().setName("values").setNumber(3).setType(Type.TYPE_DOUBLE).setLabel(Label.LABEL_REPEATED))
      .addField(FieldDescriptorProto.newBuilder().setName("numChildren").setNumber(4).setType(Type.TYPE_UINT32)))
    .build(), Array.empty[FileDescriptor])
}
