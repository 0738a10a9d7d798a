package app.text;

public class DoublyLinkedList {
   public DoublyLinkedList.Node2 head = null;
   public DoublyLinkedList.Node2 tail = null;

   // unlinks the node and returns the value it held
   public Object remove(DoublyLinkedList.Node2 node) {
      if (node == this.head) {
         this.head = this.head.next;
         DoublyLinkedList.Node2 newHead = this.head;
         if (newHead == null) {
            this.tail = null;
         } else {
            newHead.prev = null;
         }
      } else if (node == this.tail) {
         this.tail = this.tail.prev;
         DoublyLinkedList.Node2 newTail = this.tail;
         if (newTail == null) {
            this.head = null;
         } else {
            newTail.next = null;
         }
      } else {
         DoublyLinkedList.Node2 before = node.prev;
         before.next = node.next;
         before.next.prev = before;
      }

      node.next = null;
      node.prev = null;
      return node.value;
   }

   public DoublyLinkedList.Node2 insertAfter(DoublyLinkedList.Node2 node, Object value) {
      DoublyLinkedList.Node2 created = new DoublyLinkedList.Node2(value);
      if (node == this.tail) {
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
         DoublyLinkedList.Node2 after = node.next;
         node.next = created;
         created.prev = node;
         created.next = after;
         after.prev = created;
      }

      return created;
   }

   public class Node2 {
      public Object extra = null;
      public DoublyLinkedList.Node2 next = null;
      public DoublyLinkedList.Node2 prev = null;
      public Object value;

      public Node2(Object value) {
         this.value = value;
      }
   }
}
