grammar Lm;

lmFile         : statement* EOF ;
statement      : valueMapDecl | dataDecl | inspectionDecl ;
valueMapDecl   : VALUEMAP ID '{' valueMapEntry* '}' ;
valueMapEntry  : STRING '=>' STRING ';' ;
dataDecl       : DATA ID '{' dataStmt* '}' ;
dataStmt       : columnStmt | directionStmt | conversionStmt | aliasStmt | withStmt
               | annexeStmt | annexedStmt | joinStmt | nestingStmt ;
inspectionDecl : INSPECTION ID OF targetPath '{' inspectionStmt* '}' ;
inspectionStmt : columnStmt | nestingStmt ;
columnStmt     : COLUMN ID '->' targetPath (USING ID)? ';' ;
directionStmt  : DIRECTION (BIDIRECTIONAL | INPUT_ONLY | OUTPUT_ONLY) ';' ;
conversionStmt : CONVERSION ID ':' ID '->' ID ';' ;
aliasStmt      : ALIAS ID '=' targetPath ';' ;
withStmt       : WITH ID '{' columnStmt* '}' ;
annexeStmt     : ANNEXE qname ';' ;
annexedStmt    : ANNEXED qname ';' ;
joinStmt       : JOIN (INNER | LEFT) ID ON ID '=' ID ';' ;
nestingStmt    : NESTING ID BY ID ';' ;
targetPath     : qname ;
qname          : ID ('.' ID)* ;

VALUEMAP      : 'VALUEMAP' ;
DATA          : 'DATA' ;
INSPECTION    : 'INSPECTION' ;
OF            : 'OF' ;
COLUMN        : 'COLUMN' ;
USING         : 'USING' ;
DIRECTION     : 'DIRECTION' ;
BIDIRECTIONAL : 'BIDIRECTIONAL' ;
INPUT_ONLY    : 'INPUT_ONLY' ;
OUTPUT_ONLY   : 'OUTPUT_ONLY' ;
CONVERSION    : 'CONVERSION' ;
ALIAS         : 'ALIAS' ;
WITH          : 'WITH' ;
ANNEXE        : 'ANNEXE' ;
ANNEXED       : 'ANNEXED' ;
JOIN          : 'JOIN' ;
INNER         : 'INNER' ;
LEFT          : 'LEFT' ;
ON            : 'ON' ;
NESTING       : 'NESTING' ;
BY            : 'BY' ;

ID      : [A-Za-z_] [A-Za-z0-9_]* ;
STRING  : '"' ~["]* '"' ;
COMMENT : '!!' ~[\r\n]* -> skip ;
WS      : [ \t\r\n]+ -> skip ;
