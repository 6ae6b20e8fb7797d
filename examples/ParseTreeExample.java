/*
 * Builds a token list by hand, wraps two of its tokens as names and hangs them on a TDummy. That
 * TDummy becomes the root node of an alter-warehouse statement, whose doParseStatement then runs
 * with no parent. The example then wraps the same two names in expressions, pairs them in an
 * assignment and prints each node the visitor reaches.
 */
import evriro.gsqlparser.EDbVendor;
import evriro.gsqlparser.EExpressionType;
import evriro.gsqlparser.TSourceToken;
import evriro.gsqlparser.TSourceTokenList;
import evriro.gsqlparser.nodes.TDummy;
import evriro.gsqlparser.nodes.TExpression;
import evriro.gsqlparser.nodes.TObjectName;
import evriro.gsqlparser.nodes.TParseTreeNode;
import evriro.gsqlparser.nodes.TParseTreeVisitor;
import evriro.gsqlparser.stmt.TAssignStmt;
import evriro.gsqlparser.stmt.snowflake.TAlterWarehouseStmt;

/**
 * Builds the nodes of the Snowflake statement ALTER WAREHOUSE wh1 RENAME TO wh2 as the parser
 * would, lets the statement take its names from them, and walks a statement with a visitor.
 * Run: mvn -q compile && java -cp target/classes examples/ParseTreeExample.java
 */
public class ParseTreeExample {

    public static void main(String[] args) {
        TSourceTokenList tokens = new TSourceTokenList();
        // Splitting before and after each space keeps the spaces as tokens, so ALTER is token 0,
        // wh1 is token 4 and wh2 is token 10, which the indexes below rely on.
        for (String text : "ALTER WAREHOUSE wh1 RENAME TO wh2".split("(?= )|(?<= )")) {
            tokens.add(new TSourceToken(text));
        }
        TObjectName wh1 = new TObjectName();
        wh1.init(tokens.get(4));
        TObjectName wh2 = new TObjectName();
        wh2.init(tokens.get(10));
        TDummy root = new TDummy();
        root.node1 = wh1;
        root.node2 = wh2;

        TAlterWarehouseStmt stmt = new TAlterWarehouseStmt(EDbVendor.dbvsnowflake);
        stmt.rootNode = root;
        stmt.doParseStatement(null);
        System.out.println(stmt.sqlstatementtype + ": " + stmt.getWarehouseName() + " -> " + stmt.getNewWarehouseName());

        // wh1 := wh2, walked node by node
        TExpression left = new TExpression();
        // The names were initialised first because init copies the operand's start and end tokens
        // into the expression.
        left.init(EExpressionType.simple_object_name_t, wh1);
        TExpression value = new TExpression();
        value.init(EExpressionType.simple_object_name_t, wh2);
        new TAssignStmt(left, value).acceptChildren(new TParseTreeVisitor() {
            @Override
            public void preVisit(TParseTreeNode node) {
                System.out.println("visit " + node.getClass().getSimpleName() + " " + node);
            }
        });
    }
}
