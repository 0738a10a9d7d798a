/*
 * A doubly linked list of nodes that each hold a value. Callers keep the Node handles that
 * insertAfter returns and later pass them to remove. Both methods keep head.prev and tail.next
 * null and update head and tail at the ends.
 */
package app.text;

public class DoublyLinkedList {
   public DoublyLinkedList.Node head = null;
   public DoublyLinkedList.Node tail = null;

   // unlinks the node and returns the value it held
   public Object remove(DoublyLinkedList.Node node) {
      // Removing the only node makes head null, and the check then clears tail too, which leaves
      // the list empty.
      if (node == this.head) {
         this.head = this.head.next;
         DoublyLinkedList.Node newHead = this.head;
         if (newHead == null) {
            this.tail = null;
         } else {
            newHead.prev = null;
         }
      } else if (node == this.tail) {
         this.tail = this.tail.prev;
         DoublyLinkedList.Node newTail = this.tail;
         if (newTail == null) {
            this.head = null;
         } else {
            newTail.next = null;
         }
      } else {
         // A middle node has both neighbours, so it is bridged over; e.g. A<->B<->C becomes A<->C.
         DoublyLinkedList.Node before = node.prev;
         before.next = node.next;
         before.next.prev = before;
      }

      // Clearing the links detaches the node so it keeps no references into the list.
      node.next = null;
      node.prev = null;
      return node.value;
   }

   public DoublyLinkedList.Node insertAfter(DoublyLinkedList.Node node, Object value) {
      DoublyLinkedList.Node created = new DoublyLinkedList.Node(value);
      if (node == this.tail) {
         // For a one-node list, head and tail are both the given node, so the new node becomes the
         // tail and is linked to the head.
         if (this.head == node) {
            this.tail = created;
            this.head.next = this.tail;
            this.tail.prev = this.head;
         } else {
            node.next = created;
            created.prev = node;
            this.tail = created;
         }
      } else {
         // Middle case: A<->B with insertAfter(A, x) gives A<->x<->B.
         DoublyLinkedList.Node after = node.next;
         node.next = created;
         created.prev = node;
         created.next = after;
         after.prev = created;
      }

      return created;
   }

   public class Node {
      public Object extra = null;
      public DoublyLinkedList.Node next = null;
      public DoublyLinkedList.Node prev = null;
      public Object value;

      public Node(Object value) {
         this.value = value;
      }
   }
}
