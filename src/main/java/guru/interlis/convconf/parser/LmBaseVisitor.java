/*
 * Gives every Lm grammar rule a visit method that only descends into the rule's children, so a
 * subclass overrides just the rules whose results it computes and relies on these defaults to
 * reach nested rules. Results pass back up through AbstractParseTreeVisitor's visitChildren.
 */
package guru.interlis.convconf.parser;

import org.antlr.v4.runtime.tree.AbstractParseTreeVisitor;

/** Default implementation of {@link LmVisitor} that visits the children of every node. */
public class LmBaseVisitor<T> extends AbstractParseTreeVisitor<T> implements LmVisitor<T> {
  /**
   * visitChildren starts from defaultResult(), which is null, and visits the children left to
   * right while shouldVisitNextChild allows. By default it keeps only the last child's result, so
   * a rule whose last child is a token yields null unless visitTerminal or aggregateResult is
   * overridden.
   */
  @Override public T visitLmFile(LmParser.LmFileContext ctx) { return visitChildren(ctx); }
  @Override public T visitStatement(LmParser.StatementContext ctx) { return visitChildren(ctx); }
  @Override public T visitValueMapDecl(LmParser.ValueMapDeclContext ctx) { return visitChildren(ctx); }
  @Override public T visitValueMapEntry(LmParser.ValueMapEntryContext ctx) { return visitChildren(ctx); }
  @Override public T visitDataDecl(LmParser.DataDeclContext ctx) { return visitChildren(ctx); }
  @Override public T visitDataStmt(LmParser.DataStmtContext ctx) { return visitChildren(ctx); }
  @Override public T visitInspectionDecl(LmParser.InspectionDeclContext ctx) { return visitChildren(ctx); }
  @Override public T visitInspectionStmt(LmParser.InspectionStmtContext ctx) { return visitChildren(ctx); }
  @Override public T visitColumnStmt(LmParser.ColumnStmtContext ctx) { return visitChildren(ctx); }
  @Override public T visitDirectionStmt(LmParser.DirectionStmtContext ctx) { return visitChildren(ctx); }
  @Override public T visitConversionStmt(LmParser.ConversionStmtContext ctx) { return visitChildren(ctx); }
  @Override public T visitAliasStmt(LmParser.AliasStmtContext ctx) { return visitChildren(ctx); }
  @Override public T visitWithStmt(LmParser.WithStmtContext ctx) { return visitChildren(ctx); }
  @Override public T visitAnnexeStmt(LmParser.AnnexeStmtContext ctx) { return visitChildren(ctx); }
  @Override public T visitAnnexedStmt(LmParser.AnnexedStmtContext ctx) { return visitChildren(ctx); }
  @Override public T visitJoinStmt(LmParser.JoinStmtContext ctx) { return visitChildren(ctx); }
  @Override public T visitNestingStmt(LmParser.NestingStmtContext ctx) { return visitChildren(ctx); }
  @Override public T visitTargetPath(LmParser.TargetPathContext ctx) { return visitChildren(ctx); }
  @Override public T visitQname(LmParser.QnameContext ctx) { return visitChildren(ctx); }
}
