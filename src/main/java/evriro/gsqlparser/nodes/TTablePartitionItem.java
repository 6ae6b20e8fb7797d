/*
 * Describes one table partition entry whose meaning depends on its partition kind. Each init
 * overload first stores the kind through init(type) and then switches on it to decide which later
 * arguments to keep and how to read them. Range and list entries get an optional name and a values
 * clause. By-quantity hash entries get a count and, optionally, a tablespace list pulled from an
 * options list. Subpartition lists are filled only through setters, and visiting calls preVisit
 * and then postVisit on this node only.
 */
package evriro.gsqlparser.nodes;

import evriro.gsqlparser.nodes.oracle.TListSubpartitionDesc;
import evriro.gsqlparser.nodes.oracle.TRangeSubpartitionDesc;

import java.util.ArrayList;

public class TTablePartitionItem extends TParseTreeNode {
    private ArrayList<TRangeSubpartitionDesc> rangeSubpartitionDescs;
    private ArrayList<TListSubpartitionDesc> listSubpartitionDescs;
    private TExpression hashPartitionQuantity;
    private ETablePartitionItemType tablePartitionItemType;

    private TObjectName partitionName;
    private TRangeValuesClause rangeValuesClause;
    private TListValuesClause listValuesClause;

    private TObjectNameList storeInTablespaceList;

    public enum ETablePartitionItemType {
        range,
        hashIndividal,
        hashByQuantity,
        list
    }

    public void setRangeSubpartitionDescs(ArrayList<TRangeSubpartitionDesc> rangeSubpartitionDescs) {
        this.rangeSubpartitionDescs = rangeSubpartitionDescs;
    }

    public void setListSubpartitionDescs(ArrayList<TListSubpartitionDesc> listSubpartitionDescs) {
        this.listSubpartitionDescs = listSubpartitionDescs;
    }

    public ArrayList<TRangeSubpartitionDesc> getRangeSubpartitionDescs() {
        return rangeSubpartitionDescs;
    }

    public ArrayList<TListSubpartitionDesc> getListSubpartitionDescs() {
        return listSubpartitionDescs;
    }

    public TExpression getHashPartitionQuantity() {
        return hashPartitionQuantity;
    }

    public ETablePartitionItemType getTablePartitionItemType() {
        return tablePartitionItemType;
    }

    public TListValuesClause getListValuesClause() {
        return listValuesClause;
    }

    public TObjectName getPartitionName() {
        return partitionName;
    }

    @Override
    public void init(Object type) {
        tablePartitionItemType = (ETablePartitionItemType) type;
    }

    /**
     * Only hashByQuantity keeps the second argument as the partition count. For range, list or
     * hashIndividal it is dropped, so only the kind is recorded.
     */
    @Override
    public void init(Object type, Object quantity) {
        init(type);

        switch (tablePartitionItemType) {
            case hashByQuantity:
                hashPartitionQuantity = (TExpression) quantity;
                break;

            default:
                break;
        }
    }

    public TObjectNameList getStoreInTablespaceList() {
        return storeInTablespaceList;
    }

    /**
     * The second and third arguments mean different things per kind. For range or list they are an
     * optional partition name and the values clause. For hashByQuantity they are the count and a
     * list of options. hashIndividal takes the default branch, which records the kind and nothing
     * else.
     */
    @Override
    public void init(Object type, Object partOrQuantity, Object clauseOrOptions) {
        init(type);
        TDummyList options;
        switch (tablePartitionItemType) {
            case range:
                // A null name marks an unnamed partition and leaves partitionName untouched.
                if (partOrQuantity != null) {
                    partitionName = (TObjectName) partOrQuantity;
                }
                rangeValuesClause = (TRangeValuesClause) clauseOrOptions;
                break;
            case hashByQuantity:
                hashPartitionQuantity = (TExpression) partOrQuantity;
                // The options list must be non-null here, because size() is called on it without a
                // check.
                options = (TDummyList) clauseOrOptions;
                for (int i = 0; i < options.size(); i++) {
                    TDummy dummy = options.getDummyItem(i);
                    // Only entries tagged 1 carry a tablespace list, held inside the entry's
                    // nested node. If several entries are tagged 1, the last one wins. For
                    // example, with options [int1=0, int1=1], only the second entry sets
                    // storeInTablespaceList, and with no tagged entry it stays null.
                    if (dummy.int1 == 1) {
                        storeInTablespaceList = ((TDummy) dummy.node1).objectNameList;
                    }
                }

                break;
            case list:
                if (partOrQuantity != null) {
                    partitionName = (TObjectName) partOrQuantity;
                }
                listValuesClause = (TListValuesClause) clauseOrOptions;
                break;
            default:
                break;
        }
    }

    public TRangeValuesClause getRangeValuesClause() {
        return rangeValuesClause;
    }

    public void accept(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }

    public void acceptChildren(TParseTreeVisitor v) {
        v.preVisit(this);
        v.postVisit(this);
    }
}
