/*
 * Models the footer row that closes a comment group in a node-based list. It has no children of
 * its own and keeps only the show state, which the list updates as replies load.
 */
package com.landavo.account.data;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * Last child of a comment group: the expand/collapse row. show is 0 before any reply is loaded,
 * 1 while more replies remain and 2 once all are shown.
 */
public class FooterNode extends BaseNode {

    private int show;

    /**
     * replyCount is the comment's total when the footer is made; the footer row reads the live
     * count from its parent comment, so it is not kept.
     */
    public FooterNode(int replyCount) {
    }

    @Override
    public List<BaseNode> getChildNode() {
        // Null tells the node adapter this row has no children, so it never expands.
        return null;
    }

    /**
     * Named like a boolean getter, but it returns the int state 0, 1 or 2.
     */
    public int isShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }
}
