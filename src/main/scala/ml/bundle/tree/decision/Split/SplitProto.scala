/*
 * Builds, on first use, the proto3 file descriptor that declares the field-less Split message; the
 * decision Node descriptor resolves its split field type against it.
 */
package ml.bundle.tree.decision.Split

import com.google.protobuf.DescriptorProtos.{DescriptorProto, FileDescriptorProto}
import com.google.protobuf.Descriptors.FileDescriptor

object SplitProto {
  lazy val javaDescriptor: FileDescriptor = FileDescriptor.buildFrom(FileDescriptorProto.newBuilder()
    .setName("ml/bundle/tree/decision/Split.proto").setPackage("ml.bundle.tree.decision").setSyntax("proto3")
    .addMessageType(DescriptorProto.newBuilder().setName("Split"))
    .build(), Array.empty[FileDescriptor])
}
