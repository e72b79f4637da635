/*
 * JUnit round-trip tests for the clustering and decision Node messages. They cover exact binary
 * encoding, parsing concatenated bytes, protobuf text form, building from descriptor field maps
 * and lens updates. The three shared fixtures are a clustering node, a decision leaf, and a
 * decision internal node holding an empty Split.
 */
package ml.bundle.tree

import ml.bundle.tree.decision.Node.Node.{InternalNode, LeafNode}
import ml.bundle.tree.decision.Split.Split
import org.junit.Assert._
import org.junit.Test

class NodeTest {
  private val cluster = clustering.Node.Node(index = 3, norm = 1.5, values = Seq(1.0, 2.0), numChildren = 2)
  private val leaf = decision.Node.Node().withLeaf(LeafNode(values = Seq(0.25, 0.75)))
  private val internal = decision.Node.Node().withInternal(InternalNode(split = Some(Split())))

  /**
   * Converts each Int to its low byte, so literals above 0x7f, such as 0xf8, become negative
   * bytes.
   */
  private def bytes(b: Int*): Array[Byte] = b.map(_.toByte).toArray

  @Test def clusteringNodeToBytesAndBack(): Unit = {
    val expected = bytes(0x08, 3, 0x11, 0, 0, 0, 0, 0, 0, 0xf8, 0x3f,
      0x1a, 16, 0, 0, 0, 0, 0, 0, 0xf0, 0x3f, 0, 0, 0, 0, 0, 0, 0, 0x40, 0x20, 2)
    assertArrayEquals(expected, cluster.toByteArray)
    assertEquals(cluster, clustering.Node.Node.parseFrom(expected))
    // Parsing must also accept the unpacked bytes and yield the same two values.
    val unpacked = bytes(0x19, 0, 0, 0, 0, 0, 0, 0xf0, 0x3f, 0x19, 0, 0, 0, 0, 0, 0, 0, 0x40)
    assertEquals(Seq(1.0, 2.0), clustering.Node.Node.parseFrom(unpacked).values)
  }

  @Test def decisionNodeToBytesAndBack(): Unit = {
    for (node <- Seq(leaf, internal, decision.Node.Node()))
      assertEquals(node, decision.Node.Node.parseFrom(node.toByteArray))
    // Concatenated messages merge when parsed, and the later oneof member replaces the earlier
    // one, so the node written last wins.
    assertEquals(leaf, decision.Node.Node.parseFrom(internal.toByteArray ++ leaf.toByteArray))
    assertEquals(internal, decision.Node.Node.parseFrom(leaf.toByteArray ++ internal.toByteArray))
  }

  @Test def protobufText(): Unit = {
    assertTrue(cluster.toString.contains("numChildren: 2"))
    assertTrue(internal.toString.contains("split {"))
    assertEquals(cluster, clustering.Node.Node.fromAscii(cluster.toString))
    for (node <- Seq(leaf, internal)) assertEquals(node, decision.Node.Node.fromAscii(node.toString))
    // LeafNode has no field named size, so text validation returns Left.
    assertTrue(decision.Node.Node.validateAscii("leaf { size: 1 }").isLeft)
  }

  @Test def fieldsThroughDescriptors(): Unit = {
    assertEquals(cluster, clustering.Node.Node.fromFieldsMap(cluster.getAllFields))
    for (node <- Seq(leaf, internal)) assertEquals(node, decision.Node.Node.fromFieldsMap(node.getAllFields))
    val fields = decision.Node.Node.javaDescriptor.getFields
    // Field 0 is internal and field 1 is leaf, in the order NodeProto declares them.
    assertSame(InternalNode, decision.Node.Node.messageCompanionForField(fields.get(0)))
    assertSame(LeafNode, decision.Node.Node.messageCompanionForField(fields.get(1)))
    assertSame(Split, InternalNode.messageCompanionForField(InternalNode.javaDescriptor.getFields.get(0)))
    try { decision.Node.Node.fromFieldsMap(cluster.getAllFields); fail() }
    catch { case _: IllegalArgumentException => }
  }

  @Test def updateThroughLenses(): Unit = {
    assertEquals(cluster.copy(values = Seq(1.0, 2.0, 3.0), numChildren = 5),
      cluster.update(_.values :+= 3.0, _.numChildren := 5))
    assertEquals(Seq(0.25, 0.75, 1.0), leaf.update(_.leaf.values :+= 1.0).getLeaf.values)
    // Setting internal.split on a leaf switches the oneof and drops the leaf values.
    assertEquals(internal, leaf.update(_.internal.split := Split()))
  }
}
